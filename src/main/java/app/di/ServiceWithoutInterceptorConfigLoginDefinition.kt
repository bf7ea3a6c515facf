/*
 * Builds the ConfigLoginEndPoints implementation from the Retrofit bound under the
 * "SERVICE_WITHOUT_INTERCEPTOR" qualifier, not the "SERVICE" one the other endpoint definitions
 * use. It also takes the NetworkHandler and SecureStorage, which goes in as preferences.
 * Resolution fails if that qualified Retrofit is unbound.
 */
package app.di

import app.network.endpoints.ConfigLoginEndPoints
import network.NetworkHandler
import app.di.qualifier.StringValue
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope
import app.data.SecureStorage

internal object ServiceWithoutInterceptorConfigLoginDefinition : Function2<Scope, ParametersHolder, ConfigLoginEndPoints> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ConfigLoginEndPoints {
        val retrofit = p1.get<Retrofit>(qualifier = StringValue("SERVICE_WITHOUT_INTERCEPTOR"))
        val networkHandler = p1.get<NetworkHandler>()
        val secureStorage = p1.get<SecureStorage>()
        return ConfigLoginEndPoints.ConfigLoginEndPointsImpl(
            retrofit = retrofit,
            networkHandler = networkHandler,
            preferences = secureStorage
        )
    }
}
