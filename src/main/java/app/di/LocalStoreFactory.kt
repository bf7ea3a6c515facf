/*
 * Koin definition that creates a CacheStore with no constructor arguments, ignoring the scope and
 * lookup parameters.
 */
package app.di

import app.cache.CacheStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalStoreFactory : (Scope, ParametersHolder) -> CacheStore {
    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        CacheStore()
}
