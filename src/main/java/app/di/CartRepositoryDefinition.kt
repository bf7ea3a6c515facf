/*
 * Koin definition that resolves IncidenceEndPoints and CartStore by type and passes them, in that
 * order, to a new IncidenceRepositoryImpl.
 */
package app.di

import app.cart.CartStore
import app.network.endpoints.IncidenceEndPoints
import data.repository.IncidenceRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Lookups run in call order, so a missing IncidenceEndPoints binding throws before
        // CartStore is requested.
        val incidenceEndPoints = p1.get<IncidenceEndPoints>(null, null as Function0<ParametersHolder>?)
        val cartStore = p1.get<CartStore>(null, null as Function0<ParametersHolder>?)
        return IncidenceRepositoryImpl(incidenceEndPoints, cartStore)
    }
}
