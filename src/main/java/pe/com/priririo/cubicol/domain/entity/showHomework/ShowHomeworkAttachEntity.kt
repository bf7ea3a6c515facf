/*
 * Describes one attachment of a publication with nullable strings, including its byte size kept as
 * text, plus a preview flag and URL.
 */
package pe.com.priririo.cubicol.domain.entity.showHomework

data class ShowHomeworkAttachEntity(
    val publicacion: String?,
    val adjunto: String?,
    val ruta: String?,
    val nombre: String?,
    val tipo_archivo: String?,
    val bytes: String?,
    val reenviado: String?,
    val cloud_storage: String?,
    val preview: Boolean?,
    val preview_url:String?,
)
