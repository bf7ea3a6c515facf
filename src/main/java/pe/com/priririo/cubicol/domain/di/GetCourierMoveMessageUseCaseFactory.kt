/*
 * Builds a GetCourierMoveMessageUseCase for Koin, injecting the CourierMoveMessageRepository
 * obtained from the resolving scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.CourierMoveMessageRepository
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMoveMessageUseCase
import org.koin.core.scope.Scope

/**
 * Being an object, one shared instance serves every resolution, and it holds no state between
 * calls.
 */
internal object GetCourierMoveMessageUseCaseFactory : (Scope, ParametersHolder) -> GetCourierMoveMessageUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCourierMoveMessageUseCase {
        return GetCourierMoveMessageUseCase(scope.get<CourierMoveMessageRepository>())
    }
}
