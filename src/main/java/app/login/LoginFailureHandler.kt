/*
 * Forwards a login failure, unchanged, to the view model's base failure handling, the same way
 * BaseFailureHandler does.
 */
package app.login

import pe.com.priririo.cubicol.domain.entity.Failure

class LoginFailureHandler(private val viewModel: LoginViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleUseCaseFailureFromBase(failure)
    }
}
