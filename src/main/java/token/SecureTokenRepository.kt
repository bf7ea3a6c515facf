/*
 * Turns a token request into a token entity, first saving the request's token in SecureStorage as
 * the access token.
 */
package token

import app.data.SecureStorage
import auth.TokenRequest
import pe.com.priririo.cubicol.domain.entity.token.TokenEntity

internal class SecureTokenRepository(val secureStorage: SecureStorage) :
    TokenMapper {
    override fun createToken(tokenRequest: TokenRequest): TokenEntity {
        val token = tokenRequest.token
        secureStorage.saveAccessToken(token)
        return TokenEntity(tokenRequest.token)
    }
}
