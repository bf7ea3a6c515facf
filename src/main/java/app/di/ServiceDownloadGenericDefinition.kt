/*
 * Builds the DownloadGenericEndPoints implementation from the Retrofit bound under the "SERVICE"
 * StringValue qualifier, the NetworkHandler, and SecureStorage, which goes in as preferences. All
 * three are resolved from the given scope, and resolution fails if any one is unbound.
 */
package app.di

import app.network.endpoints.DownloadGenericEndPoints
import network.NetworkHandler
import app.di.qualifier.StringValue
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope
import app.data.SecureStorage

internal object ServiceDownloadGenericDefinition : Function2<Scope, ParametersHolder, DownloadGenericEndPoints> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DownloadGenericEndPoints {
        val retrofit = p1.get<Retrofit>(qualifier = StringValue("SERVICE"))
        val networkHandler = p1.get<NetworkHandler>()
        val secureStorage = p1.get<SecureStorage>()
        return DownloadGenericEndPoints.DownloadGenericEndPointsImpl(
            retrofit = retrofit,
            networkHandler = networkHandler,
            preferences = secureStorage
        )
    }
}
