/*
 * Requests a token for a user code from the endpoint source and builds a TokenEntity from a
 * successful reply with TokenMapper.createToken.
 */
package data.repository

import app.network.endpoints.TokenEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.token.TokenEntity
import pe.com.priririo.cubicol.domain.repository.TokenRepository
import token.TokenMapper

class TokenRepositoryImpl(
    private val source: TokenEndPoints,
    private val mapper: TokenMapper
) : TokenRepository {
    override suspend fun getToken(
        userCode: String
    ): Either<Failure, TokenEntity> {
        // Failure values are passed back in a new Left without being inspected.
        return when (val either = source.getToken(userCode)) {
            is Either.Left -> Either.Left(either.a)
            is Either.Right -> Either.Right(mapper.createToken(either.b))
        }
    }
}
