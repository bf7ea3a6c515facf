/*
 * Koin definition that constructs a CacheImpl with no arguments and resolves nothing from the
 * scope.
 */
package app.di

import app.cache.CacheImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheDefinitionB : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return CacheImpl()
    }
}
