/*
 * Immutable result of starting a session; status, client and log may each be null.
 */
package pe.com.priririo.cubicol.domain.entity.init

data class InitSessionEntity(
    val status: String?,
    val client: ClientEntity?,
    val log: String?,
)
