/*
 * Forwards each Failure it receives, unchanged, to the view model's handleUseCaseFailureFromBase.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Failure

class FailureHandlerSource(private val viewModel: MainViewModel) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.handleUseCaseFailureFromBase(it)
    }
}
