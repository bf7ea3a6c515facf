/*
 * Koin definition that builds LocalSource.LocalSourceImpl around the AuthProvider resolved from
 * the calling scope, ignoring lookup parameters.
 */
package app.di

import app.network.endpoints.LocalSource
import app.push.storage.AuthProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DaoBindingFactoryB : (Scope, ParametersHolder) -> LocalSource.LocalSourceImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        LocalSource.LocalSourceImpl(
            scope.get<AuthProvider>()
        )

}
