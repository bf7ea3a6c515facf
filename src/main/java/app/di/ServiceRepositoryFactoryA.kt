package app.di

import app.network.NetworkHandler
import app.network.endpoints.MakeHomeworkEndPoints
import net.Retrofit
import params.ParametersHolder
import app.di.qualifier.StringValue
import scope.Scope

/**
 * Uses the Retrofit bound under the "SERVICE" qualifier; an unqualified Retrofit lookup would
 * resolve a different binding or fail.
 */
internal object ServiceRepositoryFactoryA : (Scope, ParametersHolder) -> MakeHomeworkEndPoints.MakeHomeworkEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        MakeHomeworkEndPoints.MakeHomeworkEndPointsImpl(
            scope.a(null, Retrofit::class, StringValue("SERVICE")),
            scope.a(null, NetworkHandler::class, null)
        )
}
