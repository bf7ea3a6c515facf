/*
 * Wraps a list of MessageEntity items; the list itself may be null.
 */
package pe.com.priririo.cubicol.domain.entity.courier

data class CourierEntity (
    val mensajes:List<MessageEntity>?
)
