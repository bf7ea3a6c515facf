/*
 * Turns an ExerciseDetailViewModel into a function that forwards each Failure to
 * handleUseCaseFailureFromBase. ExerciseDetailEitherCallback uses it for the failure side.
 */
package app.classroom.callbacks

import app.classroom.callbacks.BoundFunctionReference as FunctionReference
import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * The base holds the view model as receiver with the method name and JVM descriptor.
 */
class ExerciseDetailFailureHandler(viewModel: ExerciseDetailViewModel) :
    FunctionReference(
        1,
        viewModel,
        ExerciseDetailViewModel::class.java,
        "handleUseCaseFailureFromBase",
        "handleUseCaseFailureFromBase(Lpe/com/priririo/cubicol/domain/entity/Failure;)V",
        0
    ), Function1<Failure, Unit> {

    /**
     * The cast holds because the constructor takes only this view model type.
     */
    override fun invoke(p0: Failure) {
        (this.receiver as ExerciseDetailViewModel).handleUseCaseFailureFromBase(p0)
    }
}
