/*
 * Supplies a factory for LoginWebViewViewModel that hands it GetLoginWebViewUseCase and
 * SecureStorage, both taken from the scope. Each invocation creates a fresh view model and ignores
 * injection parameters.
 */
package app.di3

import app.data.SecureStorage
import app.exam.LoginWebViewViewModel
import pe.com.priririo.cubicol.domain.usecase.loginWebView.GetLoginWebViewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginWebViewViewModelDefinition : Function2<Scope, ParametersHolder, LoginWebViewViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginWebViewViewModel {
        return LoginWebViewViewModel(
            scope.get<GetLoginWebViewUseCase>(),
            scope.get<SecureStorage>()
        )
    }
}
