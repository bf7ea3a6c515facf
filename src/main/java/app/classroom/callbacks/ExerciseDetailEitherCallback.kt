/*
 * Splits a virtual-exam result for ExerciseDetailViewModel. A Failure goes to the base failure
 * handler, and a GalriTiaSelectMainEntity goes to the handler that hides loading and publishes it.
 */
package app.classroom.callbacks

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.entity.Failure

class ExerciseDetailEitherCallback(private val viewModel: ExerciseDetailViewModel) : Lambda<Unit>(1), Function1<Either<Failure, GalriTiaSelectMainEntity>, Unit> {
    override fun invoke(either: Either<Failure, GalriTiaSelectMainEntity>) {
        // The failure function is first and the success function second, matching Either's type
        // parameters.
        either.either(
            ExerciseDetailFailureHandler(viewModel),
            ExerciseDetailVExamSelectHandler(viewModel)
        )
    }
}
