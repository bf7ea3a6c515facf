/*
 * Carries an attachment's path, name, mime, size and cloud_storage value as nullable strings.
 */
package pe.com.priririo.cubicol.domain.entity.courier.save

data class AttachOriginalRequest(
    val ruta: String?,
    val nombre: String?,
    val mime: String?,
    val bytes: String?,
    val cloud_storage: String?
)
