/*
 * Creates a GetUserLoggedUseCase for Koin, taking a ListUserLoggedRepository from the scope
 * supplied at resolution.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.ListUserLoggedRepository
import pe.com.priririo.cubicol.domain.usecase.login.GetUserLoggedUseCase
import org.koin.core.scope.Scope

internal object GetUserLoggedUseCaseFactory : (Scope, ParametersHolder) -> GetUserLoggedUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUserLoggedUseCase {
        // The dependency type is ListUserLoggedRepository, so that is the binding the scope must
        // provide for this call to succeed.
        return GetUserLoggedUseCase(scope.get<ListUserLoggedRepository>())
    }
}
