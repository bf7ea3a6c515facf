/*
 * Fetches session data for one month, course and section of an account and maps it into a
 * VCSessionPrinEntity, keeping endpoint failures as Left results.
 */
package data.repository

import app.network.endpoints.SessionEndPoints
import app.mapper.virtualclassroom.VCSessionMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity
import pe.com.priririo.cubicol.domain.repository.VCSessionRepository

class VCSessionRepositoryImpl(
    private val source: SessionEndPoints,
    private val mapper: VCSessionMapper
) : VCSessionRepository {

    /**
     * All six Strings pass through positionally in the received order; since they share a type, a
     * swapped argument would compile silently.
     */
    override suspend fun getSession(
        accountId: String,
        firstName: String,
        token: String,
        monthId: String,
        courseId: String,
        sectionId: String
    ): Either<Failure, VCSessionPrinEntity> =
        when (val result = source.getSession(accountId, firstName, token, monthId, courseId, sectionId)) {
            is Either.Right -> Either.Right(mapper.map(result.b))
            is Either.Left -> Either.Left(result.a)
            else -> TODO()
        }
}
