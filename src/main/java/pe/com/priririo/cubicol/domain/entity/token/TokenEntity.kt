/*
 * Carries a single non-null token string, so construction requires a value.
 */
package pe.com.priririo.cubicol.domain.entity.token

data class TokenEntity(
    val token: String
)
