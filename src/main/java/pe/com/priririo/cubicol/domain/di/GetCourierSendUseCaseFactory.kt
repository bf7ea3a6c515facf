/*
 * Produces a GetCourierSendUseCase for Koin by resolving the CourierSendRepository from the
 * requesting scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierSendRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierSendUseCase
import org.koin.core.scope.Scope

internal object GetCourierSendUseCaseFactory : (Scope, ParametersHolder) -> GetCourierSendUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierSendUseCase {
        // If no CourierSendRepository definition is registered, scope.get throws and the use case
        // is not created.
        return GetCourierSendUseCase(scope.get<CourierSendRepository>())
    }
}
