/*
 * Forwards a failure from the config request, unchanged, to the view model's base failure
 * handling.
 */
package app.login

import pe.com.priririo.cubicol.domain.entity.Failure

class BaseFailureHandler(private val viewModel: LoginViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleUseCaseFailureFromBase(failure)
    }
}
