/*
 * Builds CourierContactsEndPointsImpl for Koin, taking the instance bound under the "SERVICE"
 * qualifier as retrofit and an unqualified networkHandler from the scope, so a binding with
 * exactly that name must exist.
 */
package app.di

import app.network.endpoints.CourierContactsEndPoints.CourierContactsEndPointsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object CourierContactsEndPointsDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = CourierContactsEndPointsImpl(retrofit = p1.get(StringQualifier("SERVICE")), networkHandler = p1.get())
}
