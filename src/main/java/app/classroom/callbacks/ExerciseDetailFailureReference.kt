/*
 * Wraps an ExerciseDetailViewModel so that a Failure goes to handleUseCaseFailureFromBase.
 * ExerciseDetailOnlineClassCallback passes it as the failure side.
 */
package app.classroom.callbacks

import app.classroom.callbacks.BoundFunctionReference as FunctionReference
import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * The view model becomes the base's receiver, with the target method's name and descriptor.
 */
class ExerciseDetailFailureReference(viewModel: ExerciseDetailViewModel) :
    FunctionReference(
        1,
        viewModel,
        ExerciseDetailViewModel::class.java,
        "handleUseCaseFailureFromBase",
        "handleUseCaseFailureFromBase(Lpe/com/priririo/cubicol/domain/entity/Failure;)V",
        0
    ), Function1<Failure, Unit> {

    /**
     * The receiver is cast back to the view model given at construction.
     */
    override fun invoke(p0: Failure) {
        (this.receiver as ExerciseDetailViewModel).handleUseCaseFailureFromBase(p0)
    }
}
