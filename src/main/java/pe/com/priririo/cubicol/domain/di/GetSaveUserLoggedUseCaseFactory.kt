/*
 * Gives Koin a GetSaveUserLoggedUseCase backed by the SaveUserLoggedRepository resolved from the
 * requesting scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.SaveUserLoggedRepository
import pe.com.priririo.cubicol.domain.usecase.login.GetSaveUserLoggedUseCase
import org.koin.core.scope.Scope

internal object GetSaveUserLoggedUseCaseFactory : (Scope, ParametersHolder) -> GetSaveUserLoggedUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSaveUserLoggedUseCase {
        // A new use case is created per call, whereas the repository instance may be shared,
        // depending on its definition.
        return GetSaveUserLoggedUseCase(scope.get<SaveUserLoggedRepository>())
    }
}
