/*
 * Builds a GetCourierWriteUseCase for Koin, injecting the CourierWriteRepository obtained from the
 * resolving scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierWriteRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierWriteUseCase
import org.koin.core.scope.Scope

internal object GetCourierWriteUseCaseFactory : (Scope, ParametersHolder) -> GetCourierWriteUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierWriteUseCase {
        // Each call constructs a fresh use case, while the repository's lifetime follows its own
        // Koin definition.
        return GetCourierWriteUseCase(scope.get<CourierWriteRepository>())
    }
}
