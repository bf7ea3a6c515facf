/*
 * Creates a GetInitSessionUseCase for Koin, taking its InitSessionRepository from the scope passed
 * at resolution time.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.InitSessionRepository
import pe.com.priririo.cubicol.domain.usecase.initSesion.GetInitSessionUseCase
import org.koin.core.scope.Scope

/**
 * Being an object, one stateless instance serves every resolution, with nothing retained between
 * calls.
 */
internal object GetInitSessionUseCaseFactory : (Scope, ParametersHolder) -> GetInitSessionUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetInitSessionUseCase {
        return GetInitSessionUseCase(scope.get<InitSessionRepository>())
    }
}
