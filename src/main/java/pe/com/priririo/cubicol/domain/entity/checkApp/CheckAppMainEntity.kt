/*
 * Models the version-check reply: a status plus optional data with version code, url and message.
 */
package pe.com.priririo.cubicol.domain.entity.checkApp

data class CheckAppMainEntity(
    val status: String?,
    val datos: CheckAppDataEntity?
)

data class CheckAppDataEntity(
    val version_code: String?,
    val url: String?,
    val mensaje: String?
)
