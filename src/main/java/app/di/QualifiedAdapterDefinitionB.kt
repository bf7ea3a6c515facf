/*
 * Koin definition for RecordFileEndPointsImpl, combining the "SERVICE"-qualified Retrofit with the
 * scope's unqualified NetworkHandler.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QualifiedAdapterDefinitionB :
    Function2<Scope, ParametersHolder, app.network.endpoints.RecordFileEndPoints.RecordFileEndPointsImpl> {
    /**
     * The qualifier string must match the one under which that Retrofit was registered, or
     * resolution fails.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): app.network.endpoints.RecordFileEndPoints.RecordFileEndPointsImpl = app.network.endpoints.RecordFileEndPoints.RecordFileEndPointsImpl(retrofit = p1.get(retrofit2.Retrofit::class, app.di.qualifier.StringValue("SERVICE"), null),
        networkHandler = p1.get(network.NetworkHandler::class, null, null) )
}
