/*
 * Splits an online-class result for ExerciseCourseViewModel. A Failure goes to the base failure
 * handler, and an OnlineClassPrinEntity goes to a handler that also gets the title.
 */
package app.classroom.callbacks

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassPrinEntity

class ExerciseCourseOnlineClassCallback(
    private val viewModel: ExerciseCourseViewModel,
    private val title: String
) : Lambda<Unit>(1), Function1<Either<Failure, OnlineClassPrinEntity>, Unit> {
    override fun invoke(either: Either<Failure, OnlineClassPrinEntity>) {
        // The failure function comes first and the success function second, in the same order as
        // Either's Failure and OnlineClassPrinEntity type parameters.
        either.either(
            ExerciseCourseFailureHandler(viewModel),
            ExerciseCourseOnlineClassHandler(viewModel, title)
        )
    }
}
