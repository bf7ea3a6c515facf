package app.classroom.callbacks

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.domain.entity.Either

/**
 * Routes the course online class result, carrying title into the success handler.
 */
class ExerciseCourseOnlineClassCallback(
    private val viewModel: ExerciseCourseViewModel,
    private val title: String
) : Lambda<Unit>(1), Function1<Either, Unit> {
    override fun invoke(either: Either) {
        either.either(
            ExerciseCourseFailureFunction(viewModel),
            ExerciseCourseOnlineClassHandler(viewModel, title)
        )
    }
}
