/*
 * Supplies Koin with a GetTokenUseCase wired to the TokenRepository found in the requesting scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.TokenRepository
import pe.com.priririo.cubicol.domain.usecase.token.GetTokenUseCase
import org.koin.core.scope.Scope

internal object GetTokenUseCaseFactory : (Scope, ParametersHolder) -> GetTokenUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTokenUseCase {
        // If TokenRepository is not registered, scope.get throws, and no GetTokenUseCase is
        // returned.
        return GetTokenUseCase(scope.get<TokenRepository>())
    }
}
