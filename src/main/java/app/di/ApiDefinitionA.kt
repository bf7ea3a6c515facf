/*
 * Koin definition that resolves the AuthProvider binding by type and hands it to a new
 * PushCounterImpl, which it returns.
 */
package app.di

import app.network.endpoints.PushCounter.PushCounterImpl
import app.push.storage.AuthProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiDefinitionA : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val authProvider = p1.get<AuthProvider>(null, null as Function0<ParametersHolder>?)
        return PushCounterImpl(authProvider)
    }
}
