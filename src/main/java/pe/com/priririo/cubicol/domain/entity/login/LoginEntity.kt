/*
 * Pairs a login status and log string with an optional DatosEntity.
 */
package pe.com.priririo.cubicol.domain.entity.login

data class LoginEntity(
    val status: String?,
    val datosEntity: DatosEntity?,
    val log: String?
)
