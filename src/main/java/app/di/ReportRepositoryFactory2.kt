/*
 * Koin definition that builds PaymentRepositoryImpl from the IPaymentEndPoints and PaymentMapper
 * bound in the calling scope; resolution fails if either binding is missing.
 */
package app.di

import app.network.endpoints.IPaymentEndPoints
import app.payment.PaymentMapper
import data.repository.PaymentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportRepositoryFactory2 : (Scope, ParametersHolder) -> PaymentRepositoryImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        PaymentRepositoryImpl(
            scope.get<IPaymentEndPoints>(),
            scope.get<PaymentMapper>()
        )
}
