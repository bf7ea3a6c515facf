/*
 * Forwards a login failure unchanged to the view model's shared base failure handling.
 */
package app.login

import pe.com.priririo.cubicol.domain.entity.Failure

internal class HandleFailureReference (private val receiver: LoginViewModel) : Function1<Failure, Unit> {

    override fun invoke(f: Failure) {

        this.receiver.handleUseCaseFailureFromBase(f)

    }

}
