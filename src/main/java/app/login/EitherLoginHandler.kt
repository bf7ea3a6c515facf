/*
 * Routes a login result: a failure goes to the view model's base failure handling, and a success
 * goes to its loginSuccess.
 */
package app.login

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity

        internal class EitherLoginHandler(val presenter: LoginViewModel) : Function1<Either<Failure, LoginEntity>, Unit> {
    override fun invoke(either: Either<Failure, LoginEntity>) {
        either.either(HandleFailureReference(presenter), LoginSuccessReference(presenter))
    }
}
