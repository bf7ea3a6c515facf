/*
 * Koin definition that builds WriteHomeworkEndPoints.Impl from the Retrofit named "SERVICE" and
 * the unqualified NetworkHandler.
 */
package app.di

import org.koin.core.qualifier.named
import network.NetworkHandler
import app.network.endpoints.WriteHomeworkEndPoints
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceRepositoryFactoryG : (Scope, ParametersHolder) -> WriteHomeworkEndPoints.Impl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        WriteHomeworkEndPoints.Impl(
            scope.get<Retrofit>(named("SERVICE")),
            scope.get<NetworkHandler>()
        )
}
