/*
 * Request body holding a single non-null id for a move.
 */
package pe.com.priririo.cubicol.domain.entity.courier.move

data class CourierMoveMessageRequest(
    val id: String
)
