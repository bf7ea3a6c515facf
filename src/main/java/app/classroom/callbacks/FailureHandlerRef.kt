/*
 * Forwards a use-case Failure to the exercise detail view model's base failure handling.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Failure

class FailureHandlerRef(
    private val receiver: ExerciseDetailViewModel
) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        receiver.handleUseCaseFailureFromBase(p1)
    }
}
