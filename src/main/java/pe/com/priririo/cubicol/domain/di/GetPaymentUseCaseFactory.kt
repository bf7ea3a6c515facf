/*
 * Produces a GetPaymentUseCase for Koin by resolving the PaymentRepository from the requesting
 * scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.PaymentRepository
import pe.com.priririo.cubicol.domain.usecase.payment.GetPaymentUseCase
import org.koin.core.scope.Scope

internal object GetPaymentUseCaseFactory : (Scope, ParametersHolder) -> GetPaymentUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPaymentUseCase {
        // scope.get throws when PaymentRepository has no registered definition, surfacing missing
        // wiring on first request.
        return GetPaymentUseCase(scope.get<PaymentRepository>())
    }
}
