/*
 * Routes a session configuration result. Failures go to SessionFailureRef, which also marks the
 * session as ended, and a ConfigLoginMainEntity goes to SessionSuccessRef.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.configLogin.ConfigLoginMainEntity

// Kotlin Lambda Class
class SessionCheckHandler(
    private val viewModel: MainViewModel
) : (Either<Failure, ConfigLoginMainEntity>) -> Unit {
    override fun invoke(either: Either<Failure, ConfigLoginMainEntity>) {
        either.either(SessionFailureRef(viewModel), SessionSuccessRef(viewModel))
    }
}
