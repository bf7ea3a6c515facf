/*
 * Describes one attachment: name, mime, size, path and preview fields, all nullable strings.
 */
package pe.com.priririo.cubicol.domain.entity.courier.read

data class CourierAttachEntity(
    val publicacion: String?,
    val adjunto: String?,
    val nombre: String?,
    val mime: String?,
    val bytes: String?,
    val ruta: String?,
    val cloud_storage: String?,
    val vista_previa: String?,
    val vista_previa_url: String?
)
