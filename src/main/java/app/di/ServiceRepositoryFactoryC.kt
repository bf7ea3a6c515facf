package app.di

import app.di.qualifier.StringValue
import app.network.NetworkHandler
import app.network.endpoints.ShowHomeworkEndPoints
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the "SERVICE"-qualified Retrofit; the qualifier string must match the one used when
 * that Retrofit is registered.
 */
internal object ServiceRepositoryFactoryC : (Scope, ParametersHolder) -> ShowHomeworkEndPoints.ShowHomeworkEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        ShowHomeworkEndPoints.ShowHomeworkEndPointsImpl(
            scope.a(null, Retrofit::class, StringValue("SERVICE")),
            scope.a(null, NetworkHandler::class, null)
        )
}
