/*
 * Models a read message: several lists of CourierUserEntity, the subject, body, date and
 * attachments, with every field nullable.
 */
package pe.com.priririo.cubicol.domain.entity.courier.read

import pe.com.priririo.cubicol.domain.entity.courier.send.CourierUserEntity

/**
 * url_foto_usuario and log default to null, so a reply without them still builds.
 */
data class CourierReadPrinEntity(
    val para: List<CourierUserEntity>?,
    val cc: List<CourierUserEntity>?,
    val cco: List<CourierUserEntity>?,
    val leidos: List<CourierUserEntity>?,
    val asunto: String?,
    val mensaje: String?,
    val de: List<CourierUserEntity>?,
    val fecha: String?,
    val adjuntos: List<CourierAttachEntity>?,
    val publicacion: String?,
    val status: String?,
    val url_foto_usuario: String? = null,
    val log: String? = null
)
