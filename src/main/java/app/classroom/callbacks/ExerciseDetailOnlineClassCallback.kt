/*
 * Splits an online-class result for ExerciseDetailViewModel. A Failure goes to the base failure
 * handler, and an OnlineClassPrinEntity goes to the handler that opens the link or shows the
 * error.
 */
package app.classroom.callbacks

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassPrinEntity
import pe.com.priririo.cubicol.domain.entity.Failure

class ExerciseDetailOnlineClassCallback(private val viewModel: ExerciseDetailViewModel) : Lambda<Unit>(1), Function1<Either<Failure, OnlineClassPrinEntity>, Unit> {
    override fun invoke(either: Either<Failure, OnlineClassPrinEntity>) {
        // The failure function is passed first and the success function second, in Either's type
        // order.
        either.either(
            ExerciseDetailFailureReference(viewModel),
            ExerciseDetailOnlineClassHandler(viewModel)
        )
    }
}
