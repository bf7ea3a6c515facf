package app.di

import app.di.qualifier.StringValue
import app.network.NetworkHandler
import app.network.endpoints.CourierReadEndPoints
import app.di.qualifier.StringValue
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the "SERVICE"-qualified Retrofit; the qualifier string must match the one used when
 * that Retrofit is registered.
 */
internal object ServiceRepositoryFactoryB : (Scope, ParametersHolder) -> CourierReadEndPoints.CourierReadEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        CourierReadEndPoints.CourierReadEndPointsImpl(
            scope.a(null, Retrofit::class, StringValue("SERVICE")),
            scope.a(null, NetworkHandler::class, null)
        )
}
