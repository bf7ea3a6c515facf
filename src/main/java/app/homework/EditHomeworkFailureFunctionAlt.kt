/*
 * Forwards a Failure unchanged to the review view model's handleUseCaseFailureFromBase, usable
 * wherever a one-argument failure function is expected.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Failure

internal class EditHomeworkFailureFunctionAlt(
    private val viewModel: ReviewHomeworkViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleUseCaseFailureFromBase(failure)
    }
}
