package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QualifiedAdapterDefinitionD :
    Function2<Scope, ParametersHolder, app.network.endpoints.AdvertisingEndPoints.AdvertisingEndPointsImpl> {
    /**
     * Retrofit comes from the "SERVICE"-qualified binding and NetworkHandler from the unqualified
     * one; both must exist in scope.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): app.network.endpoints.AdvertisingEndPoints.AdvertisingEndPointsImpl = app.network.endpoints.AdvertisingEndPoints.AdvertisingEndPointsImpl(reta = p1.get(null, http.Retrofit::class, app.di.qualifier.StringValue("SERVICE")),
        networkHandler = p1.get(null, network.NetworkHandler::class, null) )
}
