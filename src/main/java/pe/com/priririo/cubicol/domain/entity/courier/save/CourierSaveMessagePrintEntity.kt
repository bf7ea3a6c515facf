/*
 * Models the save reply: a status and a publicacion string, both nullable.
 */
package pe.com.priririo.cubicol.domain.entity.courier.save

data class CourierSaveMessagePrintEntity(
    val status: String?,
    val publicacion: String?
)
