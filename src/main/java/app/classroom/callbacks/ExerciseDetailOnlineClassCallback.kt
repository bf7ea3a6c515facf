package app.classroom.callbacks

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.domain.entity.Either

/**
 * Routes the online class result on the detail screen to its failure or success handler.
 */
class ExerciseDetailOnlineClassCallback(private val viewModel: ExerciseDetailViewModel) : Lambda<Unit>(1), Function1<Either, Unit> {
    override fun invoke(either: Either) {
        either.either(
            ExerciseDetailFailureReference(viewModel),
            ExerciseDetailOnlineClassHandler(viewModel)
        )
    }
}
