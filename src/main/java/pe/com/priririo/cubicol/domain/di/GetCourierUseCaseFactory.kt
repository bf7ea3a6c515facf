/*
 * Gives Koin a GetCourierUseCase backed by the CourierRepository resolved from the requesting
 * scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierUseCase
import org.koin.core.scope.Scope

/**
 * The function type takes the resolving scope and call parameters, matching a Koin definition
 * lambda.
 */
internal object GetCourierUseCaseFactory : (Scope, ParametersHolder) -> GetCourierUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierUseCase {
        return GetCourierUseCase(scope.get<CourierRepository>())
    }
}
