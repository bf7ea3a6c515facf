/*
 * Gives Koin a GetCourierMenuUseCase backed by the CourierMenuRepository resolved from the
 * requesting scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierMenuRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMenuUseCase
import org.koin.core.scope.Scope

internal object GetCourierMenuUseCaseFactory : (Scope, ParametersHolder) -> GetCourierMenuUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierMenuUseCase {
        // scope.get throws when CourierMenuRepository has no registered definition, which surfaces
        // wiring errors on first resolution.
        return GetCourierMenuUseCase(scope.get<CourierMenuRepository>())
    }
}
