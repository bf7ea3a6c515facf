package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * Forwards a failure to handleUseCaseFailureFromBase on the given view model.
 */
class ExerciseCourseFailureHandler(private val receiver: ExerciseCourseViewModel) : (Failure) -> Unit {

    /**
     * Casts the bound receiver back to the view model, so the receiver passed to the constructor
     * must be an ExerciseCourseViewModel.
     */
    override fun invoke(p0: Failure) {
        (this.receiver as ExerciseCourseViewModel).handleUseCaseFailureFromBase(p0)
    }
}
