/*
 * Wraps the exercise detail view model's homework write handler as a function value that receives
 * a WriteHomeworkMainEntity result.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.writeHomework.WriteHomeworkMainEntity

class WriteHomeworkHandlerRef(
    private val receiver: ExerciseDetailViewModel
) : (WriteHomeworkMainEntity) -> Unit {
    override fun invoke(p1: WriteHomeworkMainEntity) {
        receiver.handleUseCaseWriteHW(p1)
    }
}
