/*
 * Attachment request record; path, name and type are required, the remaining five nullable.
 */
package pe.com.priririo.cubicol.domain.entity.attachRequest

data class AttachRequest(
    val publishId: String?,
    val attach: String?,
    val path: String,
    val name: String,
    val type: String,
    val bytes: String?,
    val resend: String?,
    val cloudStorage: String?
)
