/*
 * Result of moving a courier message: either nothing yet, or a message to show.
 */
package pe.com.priririo.cubicol.features.ui.courier

sealed class CourierMoveResult{
    object Idle : CourierMoveResult()
    data class MoveCourierSuccessOrError(val msg: String): CourierMoveResult()
}
