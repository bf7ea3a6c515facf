/*
 * Decides from the session configuration whether to end the session or renew the token. Loading is
 * hidden first, and with no datos nothing more happens.
 */
package app.main.observers

import androidx.lifecycle.viewModelScope
import pe.com.priririo.cubicol.domain.entity.configLogin.ConfigLoginMainEntity
import pe.com.priririo.cubicol.domain.usecase.login.GetLoginUseCase

// Kotlin Lambda Class
class SessionSuccessRef(private val viewModel: MainViewModel) : (ConfigLoginMainEntity) -> Unit {
    override fun invoke(success: ConfigLoginMainEntity) {
        viewModel.showLoading(false)
        val datos = success.datos
        if (datos != null) {
            // Only an explicit false ends the session. True and null both lead to renewal.
            if (datos.flgRevalidaToken == false) {
                viewModel.loadingState.value = false
                viewModel.sessionState.value = false
            } else {
                // -- Vuelve a generar el token --
                println("#### EXEC RENEW TOKEN USE CASE")
                viewModel.showLoading(true)
                // Logs in again with the stored user and encrypted password on the view model's
                // scope, and passes the result to UpdateTokenEitherHandler.
                viewModel.loginUseCase.invoke(viewModel.viewModelScope, GetLoginUseCase.Params(viewModel.secureStorage.getUserLogged(), null, viewModel.secureStorage.getPwdEncrypted()), UpdateTokenEitherHandler(viewModel))
            }
        }
    }
}
