/*
 * Provides a SecureStoreService over the scope's SecureStorage; through the factory type it is
 * visible only as Any.
 */
package app.di3

import app.data.SecureStorage
import app.securestore.SecureStoreService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SecureStoreSingletonFactory: Scope.(ParametersHolder) -> Any = {
    _ -> SecureStoreService(secureStorage = get<SecureStorage>())
}
