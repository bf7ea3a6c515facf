/*
 * Declares the suspend fetch of a token for one user code, giving either a Failure or a
 * TokenEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.token.TokenEntity

interface TokenRepository {
    suspend fun getToken(userCode: String): Either<Failure, TokenEntity>
}
