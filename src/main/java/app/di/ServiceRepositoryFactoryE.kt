package app.di

import org.koin.core.qualifier.named
import network.NetworkHandler
import pe.com.priririo.cubicol.data.network.source.IEditHomeworkEndPoints as EditHomeworkEndPoints
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the "SERVICE"-qualified Retrofit; the qualifier string must match the one used when
 * that Retrofit is registered.
 */
internal object ServiceRepositoryFactoryE : (Scope, ParametersHolder) -> EditHomeworkEndPoints.EditHomeworkEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        EditHomeworkEndPoints.EditHomeworkEndPointsImpl(
            scope.get<Retrofit>(named("SERVICE")),
            scope.get<NetworkHandler>()
        )
}
