/*
 * Supplies Koin with a GetFCMSubscribeUseCase wired to the FCMSubscribeRepository found in the
 * requesting scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.FCMSubscribeRepository
import pe.com.priririo.cubicol.domain.usecase.fcm.GetFCMSubscribeUseCase
import org.koin.core.scope.Scope

internal object GetFCMSubscribeUseCaseFactory : (Scope, ParametersHolder) -> GetFCMSubscribeUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetFCMSubscribeUseCase {
        // Resolution happens at call time, so an unregistered FCMSubscribeRepository fails only
        // when this use case is first requested.
        return GetFCMSubscribeUseCase(scope.get<FCMSubscribeRepository>())
    }
}
