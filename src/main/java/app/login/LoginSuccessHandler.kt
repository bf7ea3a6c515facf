/*
 * Passes a login entity to the view model's loginSuccess, which publishes the entity and checks
 * its status.
 */
package app.login

import pe.com.priririo.cubicol.domain.entity.login.LoginEntity

class LoginSuccessHandler(private val viewModel: LoginViewModel) : (LoginEntity) -> Unit {
    override fun invoke(entity: LoginEntity) {
        viewModel.loginSuccess(entity)
    }
}
