/*
 * Koin definition for AdvertisingEndPointsImpl, built from the "SERVICE"-qualified Retrofit
 * instance and the NetworkHandler resolved from the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QualifiedAdapterDefinitionD :
    Function2<Scope, ParametersHolder, app.network.endpoints.AdvertisingEndPoints.AdvertisingEndPointsImpl> {
    /**
     * Changing the "SERVICE" string would point this endpoint at a different Retrofit binding, or
     * at none, in which case resolution fails.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): app.network.endpoints.AdvertisingEndPoints.AdvertisingEndPointsImpl = app.network.endpoints.AdvertisingEndPoints.AdvertisingEndPointsImpl(retrofit = p1.get(retrofit2.Retrofit::class, app.di.qualifier.StringValue("SERVICE"), null),
        networkHandler = p1.get(network.NetworkHandler::class, null, null) )
}
