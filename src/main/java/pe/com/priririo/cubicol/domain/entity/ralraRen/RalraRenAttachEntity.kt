/*
 * Holds one attachment's fields, all nullable; preview is a Boolean, every other field a String.
 */
package pe.com.priririo.cubicol.domain.entity.ralraRen

data class RalraRenAttachEntity(
    val publicacion: String?,
    val adjunto: String?,
    val ruta: String?,
    val nombre: String?,
    val tipo_archivo: String?,
    val bytes: String?,
    val reenviado: String?,
    val preview: Boolean?,
    val preview_url: String?
)
