/*
 * Koin definition that builds RecordCounter.RecordCounterImpl around the AuthProvider resolved
 * from the calling scope; lookup parameters are unused.
 */
package app.di

import app.push.storage.AuthProvider
import app.network.endpoints.RecordCounter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DaoBindingFactoryA : (Scope, ParametersHolder) -> RecordCounter.RecordCounterImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        RecordCounter.RecordCounterImpl(
            scope.get<AuthProvider>()
        )

}
