/*
 * Lets ExerciseDetailViewModel's base failure handling be passed as a plain Failure callback.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Failure

class FailureRefVExamViewModel(private val receiver: ExerciseDetailViewModel) : Function1<Failure, Unit> {

    override fun invoke(failure: Failure): Unit {
        receiver.handleUseCaseFailureFromBase(failure)
    }

}
