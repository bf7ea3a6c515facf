/*
 * Builds IPaymentEndPointsImpl with retrofit taken from the "SERVICE"-qualified binding and
 * networkHandler resolved by type; the qualifier text must match its registration.
 */
package app.di

import app.network.endpoints.IPaymentEndPoints.IPaymentEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object PaymentEndPointsDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = IPaymentEndPointsImpl(retrofit = p1.get(StringQualifier("SERVICE")), networkHandler = p1.get())
}
