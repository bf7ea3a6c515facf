/*
 * Creates GetConfigLoginUseCase for Koin, pulling ConfigLoginRepository from the calling scope;
 * injected parameters play no part.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.repository.ConfigLoginRepository
import pe.com.priririo.cubicol.domain.usecase.configLogin.GetConfigLoginUseCase

internal object GetConfigLoginUseCaseFactory : Function2<Scope, ParametersHolder, GetConfigLoginUseCase> {
    /**
     * Fails at resolution if no ConfigLoginRepository binding is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetConfigLoginUseCase = GetConfigLoginUseCase(scope.get<ConfigLoginRepository>())
}
