/*
 * Supplies Koin with a GetCourierContactsUseCase wired to the CourierContactsRepository found in
 * the requesting scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierContactsRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierContactsUseCase
import org.koin.core.scope.Scope

/**
 * A stateless singleton whose function type takes the resolving scope and call parameters, the
 * shape of a Koin definition lambda.
 */
internal object GetCourierContactsUseCaseFactory : (Scope, ParametersHolder) -> GetCourierContactsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierContactsUseCase {
        return GetCourierContactsUseCase(scope.get<CourierContactsRepository>())
    }
}
