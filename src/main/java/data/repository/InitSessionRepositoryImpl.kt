/*
 * Loads the initial session data for an account with its token and converts it to an
 * InitSessionEntity.
 */
package data.repository

import app.mapper.AccountStore
import app.network.endpoints.InitSessionEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.init.InitSessionEntity
import pe.com.priririo.cubicol.domain.repository.InitSessionRepository

class InitSessionRepositoryImpl(
    private val source: InitSessionEndPoints,
    private val mapper: AccountStore
) : InitSessionRepository {

    /**
     * AccountStore's toInitSessionEntity converts a Right value; a Left is re-wrapped with its
     * Failure untouched, so errors from the endpoint reach the caller unchanged.
     */
    override suspend fun getInitSession(
        accountId: String,
        token: String
    ): Either<Failure, InitSessionEntity> =
        when (val result = source.getInitSession(accountId, token)) {
            is Either.Right -> Either.Right(mapper.toInitSessionEntity(result.b))
            is Either.Left -> Either.Left(result.a)
        }
}
