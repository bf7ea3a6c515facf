/*
 * Koin definition that builds DeletePushEndPoints.DeletePushEndPointsImpl around the AuthProvider
 * resolved from the calling scope; resolution fails if no AuthProvider is bound.
 */
package app.di

import app.network.endpoints.DeletePushEndPoints
import app.push.storage.AuthProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DaoBindingFactoryC : (Scope, ParametersHolder) -> DeletePushEndPoints.DeletePushEndPointsImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        DeletePushEndPoints.DeletePushEndPointsImpl(
            scope.get<AuthProvider>()
        )

}
