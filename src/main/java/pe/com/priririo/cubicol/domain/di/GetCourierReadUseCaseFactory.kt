/*
 * Supplies Koin with a GetCourierReadUseCase wired to the CourierReadRepository found in the
 * requesting scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierReadRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierReadUseCase
import org.koin.core.scope.Scope

internal object GetCourierReadUseCaseFactory : (Scope, ParametersHolder) -> GetCourierReadUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierReadUseCase {
        // A new use case is built on every call, whereas the repository instance may be shared,
        // depending on its definition.
        return GetCourierReadUseCase(scope.get<CourierReadRepository>())
    }
}
