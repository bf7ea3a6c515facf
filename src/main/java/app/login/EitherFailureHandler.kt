/*
 * Routes a login result to a failure handler or a success handler, both bound to the same view
 * model.
 */
package app.login

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity

        internal class EitherFailureHandler(val presenter: LoginViewModel) : Function1<Either<Failure, LoginEntity>, Unit> {
    override fun invoke(either: Either<Failure, LoginEntity>) {
        either.either(LoginFailureHandler(presenter), LoginSuccessHandler(presenter))
    }
}
