/*
 * Bundles three nullable CourierUserEntity lists (para, cc, cco), a nullable CourierAttachEntity
 * list, and nullable asunto, mensaje and status strings.
 */
package pe.com.priririo.cubicol.domain.entity.courier.send

import pe.com.priririo.cubicol.domain.entity.courier.read.CourierAttachEntity

data class CourierWritePrinEntity(
    val para: List<CourierUserEntity>?,
    val cc: List<CourierUserEntity>?,
    val cco: List<CourierUserEntity>?,
    val adjuntos: List<CourierAttachEntity>?,
    val asunto: String?,
    val mensaje: String?,
    val status: String?,
)
