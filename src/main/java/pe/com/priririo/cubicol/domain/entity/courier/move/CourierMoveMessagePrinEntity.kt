/*
 * Models the reply to a move, which carries only a status string.
 */
package pe.com.priririo.cubicol.domain.entity.courier.move

data class CourierMoveMessagePrinEntity(
    val status: String?
)
