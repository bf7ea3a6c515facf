/*
 * Hands a failed download, as routed by EitherResultHandler, to the view model's base failure
 * handling.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Failure

internal class UseCaseFailureHandler(
    private val viewModel: ExerciseDetailViewModel
) : (Failure) -> Unit {
    override fun invoke(f: Failure) = viewModel.handleUseCaseFailureFromBase(f)
}
