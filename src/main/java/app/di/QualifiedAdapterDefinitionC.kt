/*
 * Koin definition for StatisticsEndPointsImpl, given the Retrofit bound under the "SERVICE"
 * qualifier and the scope's NetworkHandler.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QualifiedAdapterDefinitionC :
    Function2<Scope, ParametersHolder, app.network.endpoints.StatisticsEndPoints.StatisticsEndPointsImpl> {
    /**
     * Only the Retrofit lookup carries a qualifier, while the NetworkHandler lookup takes the
     * unqualified binding of its type.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): app.network.endpoints.StatisticsEndPoints.StatisticsEndPointsImpl = app.network.endpoints.StatisticsEndPoints.StatisticsEndPointsImpl(retrofit = p1.get(retrofit2.Retrofit::class, app.di.qualifier.StringValue("SERVICE"), null),
        networkHandler = p1.get(network.NetworkHandler::class, null, null) )
}
