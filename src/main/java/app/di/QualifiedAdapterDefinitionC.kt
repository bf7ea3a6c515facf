package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QualifiedAdapterDefinitionC :
    Function2<Scope, ParametersHolder, app.network.endpoints.StatisticsEndPoints.StatisticsEndPointsImpl> {
    /**
     * Same wiring as the other endpoint factories: Retrofit under the "SERVICE" qualifier plus an
     * unqualified NetworkHandler.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): app.network.endpoints.StatisticsEndPoints.StatisticsEndPointsImpl = app.network.endpoints.StatisticsEndPoints.StatisticsEndPointsImpl(reta = p1.get(null, http.Retrofit::class, app.di.qualifier.StringValue("SERVICE")),
        networkHandler = p1.get(null, network.NetworkHandler::class, null) )
}
