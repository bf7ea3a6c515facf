/*
 * Supplies a factory that builds a LoginViewModel from five dependencies resolved from the scope,
 * including FirebaseMessaging, which therefore must also be registered in Koin. Injection
 * parameters are ignored, and the argument order has to follow the LoginViewModel constructor.
 */
package app.di3

import app.data.SecureStorage
import app.login.LoginViewModel
import app.loginrepository.LoginRepository2
import com.google.firebase.messaging.FirebaseMessaging
import pe.com.priririo.cubicol.domain.usecase.configLogin.GetConfigLoginUseCase
import pe.com.priririo.cubicol.domain.usecase.login.GetLoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginViewModelDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginViewModel {
        return LoginViewModel(
            scope.get<GetLoginUseCase>(), scope.get<LoginRepository2>(), scope.get<SecureStorage>(),
            scope.get<GetConfigLoginUseCase>(), scope.get<FirebaseMessaging>()
        )
    }
}
