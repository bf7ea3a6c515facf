/*
 * Turns an ExerciseCourseViewModel into a one-argument function that hands a Failure to the view
 * model's handleUseCaseFailureFromBase.
 */
package app.classroom.callbacks

import app.classroom.callbacks.BoundFunctionReference as FunctionReference
import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * The base gets the view model as receiver, its class, the method name and a JVM descriptor (one
 * Failure in, no result).
 */
class ExerciseCourseFailureFunction(viewModel: ExerciseCourseViewModel) :
    FunctionReference(
        1,
        viewModel,
        ExerciseCourseViewModel::class.java,
        "handleUseCaseFailureFromBase",
        "handleUseCaseFailureFromBase(Lpe/com/priririo/cubicol/domain/entity/Failure;)V",
        0
    ), Function1<Failure, Unit> {

    /**
     * The cast matches the only type the constructor accepts.
     */
    override fun invoke(p0: Failure) {
        (this.receiver as ExerciseCourseViewModel).handleUseCaseFailureFromBase(p0)
    }
}
