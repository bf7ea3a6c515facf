package app.classroom.callbacks

import kotlin.jvm.internal.FunctionReference
import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * Bound reference to handleUseCaseFailureFromBase on the given view model; the name and signature
 * strings must match that method, or reflection over this reference reports a different function.
 */
class ExerciseCourseFailureHandler(viewModel: ExerciseCourseViewModel) :
    FunctionReference(
        1,
        viewModel,
        ExerciseCourseViewModel::class.java,
        "handleUseCaseFailureFromBase",
        "handleUseCaseFailureFromBase(Lpe/com/priririo/cubicol/domain/entity/Failure;)V",
        0
    ), Function1<Failure, Unit> {

    /**
     * Casts the bound receiver back to the view model, so the receiver passed to the constructor
     * must be an ExerciseCourseViewModel.
     */
    override fun invoke(p0: Failure) {
        (this.receiver as ExerciseCourseViewModel).handleUseCaseFailureFromBase(p0)
    }
}
