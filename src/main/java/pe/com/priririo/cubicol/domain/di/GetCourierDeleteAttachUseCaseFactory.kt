/*
 * Creates a GetCourierDeleteAttachUseCase for Koin, taking its CourierDeleteAttachRepository from
 * the scope passed at resolution time.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierDeleteAttachRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierDeleteAttachUseCase
import org.koin.core.scope.Scope

internal object GetCourierDeleteAttachUseCaseFactory : (Scope, ParametersHolder) -> GetCourierDeleteAttachUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierDeleteAttachUseCase {
        // Each invocation constructs a fresh use case, while the repository's lifetime is governed
        // by that repository's own Koin definition.
        return GetCourierDeleteAttachUseCase(scope.get<CourierDeleteAttachRepository>())
    }
}
