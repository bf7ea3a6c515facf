/*
 * Splits the config request's Either result. A Failure goes to BaseFailureHandler and a loaded
 * ConfigLoginMainEntity goes to ConfigLoginHandler, and both are bound to this view model.
 */
package app.login

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.configLogin.ConfigLoginMainEntity

class ConfigResultHandler(private val viewModel: LoginViewModel) : (Either<Failure, ConfigLoginMainEntity>) -> Unit {
    override fun invoke(result: Either<Failure, ConfigLoginMainEntity>) {
        result.either(BaseFailureHandler(viewModel), ConfigLoginHandler(viewModel))
    }
}
