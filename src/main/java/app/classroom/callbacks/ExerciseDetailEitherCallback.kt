package app.classroom.callbacks

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.domain.entity.Either

/**
 * Routes a use case result to the detail failure handler or the virtual exam selection handler.
 */
class ExerciseDetailEitherCallback(private val viewModel: ExerciseDetailViewModel) : Lambda<Unit>(1), Function1<Either, Unit> {
    override fun invoke(either: Either) {
        either.either(
            ExerciseDetailFailureHandler(viewModel),
            ExerciseDetailVExamSelectHandler(viewModel)
        )
    }
}
