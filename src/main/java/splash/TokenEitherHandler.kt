/*
 * Handles the token result by chaining into session initialisation. A token failure or a session
 * failure goes to the view model's base failure handler. Otherwise the session result updates the
 * user name and escudo LiveData and chooses the navigator action.
 */
package splash

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.viewModelScope
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.token.TokenEntity
import pe.com.priririo.cubicol.domain.usecase.initSesion.GetInitSessionUseCase

class TokenEitherHandler(val viewModel: SplashViewModel): (Either<Failure, TokenEntity>) -> Unit {
    override fun invoke(either: Either<Failure, TokenEntity>) {
        either.either(viewModel::handleUseCaseFailureFromBase) {
            val initSessionParams = GetInitSessionUseCase.Params(
                "201211"
            )
            viewModel.getInitSessionUseCase.invoke(scope = viewModel.viewModelScope,
                params = initSessionParams, onResult = { result ->
                    result.either(viewModel::handleUseCaseFailureFromBase) { entity ->
                        viewModel.savedUserName.postValue(viewModel.secure.getUserName())
                        viewModel.escudo.value = entity.client?.escudo ?: ""
                        // Only a status of exactly "success" navigates; any other status,
                        // including null, shows the entity's log or the default message.
                        val checkSession = entity.status == "success"
                        if (checkSession) {
                            // navigator is nullable, so when no navigator is attached, neither
                            // navigation nor the toast happens.
                            viewModel.navigator?.navigateFromPush()
                        } else {
                            viewModel.navigator?.showToast(entity.log ?: "Identificador de colegio no valido")
                        }
                        Unit
                    }
                })
        }
    }
}
