/*
 * Contract that builds a TokenEntity from the server's TokenRequest answer.
 */
package token

import auth.TokenRequest
import pe.com.priririo.cubicol.domain.entity.token.TokenEntity

/** Turns the server's token answer into the domain token. */
interface TokenMapper {
    fun createToken(tokenRequest: TokenRequest): TokenEntity
}
