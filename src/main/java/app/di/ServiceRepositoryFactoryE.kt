/*
 * Koin definition that builds IEditHomeworkEndPointsImpl, reached through the
 * EditHomeworkEndPoints alias, from a Retrofit qualified by StringValue("SERVICE") and the
 * unqualified NetworkHandler.
 */
package app.di

import app.di.qualifier.StringValue
import network.NetworkHandler
import pe.com.priririo.cubicol.data.network.source.IEditHomeworkEndPoints as EditHomeworkEndPoints
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceRepositoryFactoryE : (Scope, ParametersHolder) -> EditHomeworkEndPoints.IEditHomeworkEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        EditHomeworkEndPoints.IEditHomeworkEndPointsImpl(
            scope.get(Retrofit::class, StringValue("SERVICE"), null),
            scope.get(NetworkHandler::class, null, null)
        )
}
