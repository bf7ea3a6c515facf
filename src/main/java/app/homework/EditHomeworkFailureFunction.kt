/*
 * Wraps the review view model's failure handler as a function object taking one Failure, and
 * forwards it unchanged.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Failure

internal class EditHomeworkFailureFunction(
    private val viewModel: ReviewHomeworkViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleUseCaseFailureFromBase(failure)
    }
}
