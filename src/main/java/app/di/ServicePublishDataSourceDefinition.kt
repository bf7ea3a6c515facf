/*
 * Builds a PublishDataSource by returning its nested PublishEndPointsImpl, which is constructed
 * from the Retrofit bound under the "SERVICE" StringValue qualifier and the NetworkHandler. No
 * SecureStorage is passed.
 */
package app.di

import app.network.endpoints.PublishDataSource
import network.NetworkHandler
import app.di.qualifier.StringValue
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import org.koin.core.scope.Scope

internal object ServicePublishDataSourceDefinition : Function2<Scope, ParametersHolder, PublishDataSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PublishDataSource {
        val retrofit = p1.get<Retrofit>(qualifier = StringValue("SERVICE"))
        val networkHandler = p1.get<NetworkHandler>()
        return PublishDataSource.PublishEndPointsImpl(
            retrofit = retrofit,
            networkHandler = networkHandler,
        )
    }
}
