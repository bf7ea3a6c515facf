package app.di

import org.koin.core.qualifier.named
import network.NetworkHandler
import pe.com.priririo.cubicol.data.network.source.ICourierSendEndPoints as CourierSendEndPoints
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the "SERVICE"-qualified Retrofit; the qualifier string must match the one used when
 * that Retrofit is registered.
 */
internal object ServiceRepositoryFactoryD : (Scope, ParametersHolder) -> CourierSendEndPoints.CourierSendEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        CourierSendEndPoints.CourierSendEndPointsImpl(
            scope.get<Retrofit>(named("SERVICE")),
            scope.get<NetworkHandler>()
        )
}
