/*
 * Forwards a successful login entity to the view model's loginSuccess callback.
 */
package app.login

import pe.com.priririo.cubicol.domain.entity.login.LoginEntity

internal class LoginSuccessReference (private val receiver: LoginViewModel) : Function1<LoginEntity, Unit> {

    override fun invoke(p1: LoginEntity) {

        this.receiver.loginSuccess(p1)

    }

}
