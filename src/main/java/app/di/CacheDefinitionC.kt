/*
 * Koin definition that returns a new CartCache; nothing is looked up in the scope.
 */
package app.di

import app.cart.CartCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheDefinitionC : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return CartCache()
    }
}
