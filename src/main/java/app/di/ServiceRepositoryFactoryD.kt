/*
 * Koin definition that builds ICourierSendEndPointsImpl, reached through the CourierSendEndPoints
 * alias, from a Retrofit qualified by StringValue("SERVICE") and the unqualified NetworkHandler.
 */
package app.di

import app.di.qualifier.StringValue
import network.NetworkHandler
import pe.com.priririo.cubicol.data.network.source.ICourierSendEndPoints as CourierSendEndPoints
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceRepositoryFactoryD : (Scope, ParametersHolder) -> CourierSendEndPoints.ICourierSendEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        CourierSendEndPoints.ICourierSendEndPointsImpl(
            scope.get(Retrofit::class, StringValue("SERVICE"), null),
            scope.get(NetworkHandler::class, null, null)
        )
}
