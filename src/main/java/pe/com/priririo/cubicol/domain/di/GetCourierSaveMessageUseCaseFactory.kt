/*
 * Creates a GetCourierSaveMessageUseCase for Koin, taking its CourierSaveMessageRepository from
 * the scope supplied at resolution.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierSaveMessageRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierSaveMessageUseCase
import org.koin.core.scope.Scope

internal object GetCourierSaveMessageUseCaseFactory : (Scope, ParametersHolder) -> GetCourierSaveMessageUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierSaveMessageUseCase {
        // Lookup happens inside invoke, so the repository must be registered before the first time
        // this use case is requested.
        return GetCourierSaveMessageUseCase(scope.get<CourierSaveMessageRepository>())
    }
}
