/*
 * Builds TutorialViewModel from GetSaveUserLoggedUseCase, GetUserLoggedUseCase and SecureStorage,
 * resolved from the Koin scope in constructor order. The parameters holder is ignored.
 */
package app.di3

import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.usecase.login.GetSaveUserLoggedUseCase
import pe.com.priririo.cubicol.domain.usecase.login.GetUserLoggedUseCase
import tutorial.TutorialViewModel

val TutorialViewModelFactory: (Scope, ParametersHolder) -> TutorialViewModel = { scope, _ ->
    TutorialViewModel(
            scope.get<GetSaveUserLoggedUseCase>(null,null),
            scope.get<GetUserLoggedUseCase>(null,null),
            scope.get<SecureStorage>(null,null))
}
