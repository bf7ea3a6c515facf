/*
 * Produces a GetCourierDeleteMessageUseCase for Koin by looking up the
 * CourierDeleteMessageRepository in the resolving scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierDeleteMessageRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierDeleteMessageUseCase
import org.koin.core.scope.Scope

internal object GetCourierDeleteMessageUseCaseFactory : (Scope, ParametersHolder) -> GetCourierDeleteMessageUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierDeleteMessageUseCase {
        // The repository is looked up on each call rather than captured once, so scoped repository
        // definitions resolve per requesting scope.
        return GetCourierDeleteMessageUseCase(scope.get<CourierDeleteMessageRepository>())
    }
}
