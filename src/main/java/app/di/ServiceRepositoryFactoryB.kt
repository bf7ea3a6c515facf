/*
 * Koin definition that builds ICourierReadEndPointsImpl, reached through the CourierReadEndPoints
 * alias, from a Retrofit qualified by StringValue("SERVICE") and the unqualified NetworkHandler.
 */
package app.di

import app.di.qualifier.StringValue
import network.NetworkHandler
import pe.com.priririo.cubicol.data.network.source.ICourierReadEndPoints as CourierReadEndPoints
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceRepositoryFactoryB : (Scope, ParametersHolder) -> CourierReadEndPoints.ICourierReadEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        CourierReadEndPoints.ICourierReadEndPointsImpl(
            scope.get(Retrofit::class, StringValue("SERVICE"), null),
            scope.get(NetworkHandler::class, null, null)
        )
}
