package pe.com.priririo.cubicol.features.ui.courier

/** The toast text of a move result. */
val CourierMoveResult.MoveCourierSuccessOrError.message get() = msg
