/*
 * Fetches qualification data for a day and month from the source typed as DependencyContractK and
 * maps a successful reply into a QualificationPrinEntity2. A failure from the source is returned
 * in a new Left without mapping.
 */
package data.repository

import app.mapper2.QualificationMapper
import app.network.endpoints.DependencyContractK
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationPrinEntity2
import pe.com.priririo.cubicol.domain.repository.QualificationRepository

class QualificationRepositoryImpl(
    val source: DependencyContractK,
    val mapper: QualificationMapper
) : QualificationRepository {
    override suspend fun getQualification(
        token: String,
        code: String,
        day: String,
        month: String
    ): Either<Failure, QualificationPrinEntity2> {
        // Day and month are both Strings passed by position, so keep them in the source's order.
        when(val r = source.getQualification(
            token,
            code,
            day,
            month
        )){
            is Either.Left->{
                return Either.Left(r.a)
            }
            is Either.Right->{
                return Either.Right(mapper.map(r.b))
            }

        }

    }
}
