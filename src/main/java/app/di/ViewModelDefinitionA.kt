/*
 * Koin definition that returns a fresh ChatCache and looks nothing up in the scope.
 */
package app.di

import app.payment.ChatCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionA : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return ChatCache()
    }
}
