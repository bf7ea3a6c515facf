/*
 * Gets a TokenEntity from TokenRepository.getToken, passing only the fixed "obtener-token" value.
 */
package pe.com.priririo.cubicol.domain.usecase.token

import pe.com.priririo.cubicol.domain.entity.token.TokenEntity
import pe.com.priririo.cubicol.domain.repository.TokenRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetTokenUseCase(private val tokenRepository: TokenRepository) : BaseUseCase<TokenEntity, Any?>() {

    /**
     * params is ignored, so callers may pass null.
     */
    override suspend fun run(params: Any?) = tokenRepository.getToken(
        "obtener-token"
    )

}
