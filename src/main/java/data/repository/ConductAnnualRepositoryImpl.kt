/*
 * Loads a student's annual conduct for a year, period and campus from the endpoint, converts a
 * successful reply into a ConductAnnualPrinEntity and returns any Failure unchanged.
 */
package data.repository

import app.network.endpoints.ConductAnnualEndPoints
import app.conduct.ConductAnnualMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualPrinEntity
import pe.com.priririo.cubicol.domain.repository.ConductAnnualRepository

class ConductAnnualRepositoryImpl(private val source: ConductAnnualEndPoints, private val mapper: ConductAnnualMapper):
    ConductAnnualRepository {
    override suspend fun getConductAnnual(
        studentCode: String,
        year: String,
        period: String,
        campus: String
    ): Either<Failure, ConductAnnualPrinEntity> {
        // Arguments pass through in the order received; since all four are Strings, swapping two
        // would still compile but send different values.
        val remote = source.getConduct(studentCode, year, period, campus)
        return when(remote) {
            is Either.Left -> Either.Left(remote.a)
            is Either.Right -> Either.Right(mapper.map(remote.b))
        }
    }
}
