/*
 * One entry in the locales list of DatosEntity; every field may be null.
 */
package pe.com.priririo.cubicol.domain.entity.login

data class Locale(
    val local: String?,
    val defecto: String?,
    val nombre: String?
)
