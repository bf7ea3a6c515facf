/*
 * Contract that starts a session for accountId and token, giving an InitSessionEntity or a
 * Failure.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.init.InitSessionEntity

interface InitSessionRepository {
    suspend fun getInitSession(accountId: String, token: String): Either<Failure, InitSessionEntity>
}
