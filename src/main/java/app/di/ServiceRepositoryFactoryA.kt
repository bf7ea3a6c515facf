/*
 * Koin definition that builds MakeHomeworkEndPoints.MakeHomeworkEndPointsImpl from the Retrofit
 * named "SERVICE" and the unqualified NetworkHandler.
 */
package app.di

import org.koin.core.qualifier.named
import network.NetworkHandler
import app.network.endpoints.MakeHomeworkEndPoints
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceRepositoryFactoryA : (Scope, ParametersHolder) -> MakeHomeworkEndPoints.MakeHomeworkEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        MakeHomeworkEndPoints.MakeHomeworkEndPointsImpl(
            scope.get<Retrofit>(named("SERVICE")),
            scope.get<NetworkHandler>()
        )
}
