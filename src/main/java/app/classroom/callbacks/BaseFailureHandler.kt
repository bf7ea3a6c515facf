/*
 * Passes a failed use case result to the view model's base failure handling.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Failure

internal class BaseFailureHandler(
    private val viewModel: ExerciseDetailViewModel
) : (Failure) -> Unit {
    override fun invoke(f: Failure) = viewModel.handleUseCaseFailureFromBase(f)
}
