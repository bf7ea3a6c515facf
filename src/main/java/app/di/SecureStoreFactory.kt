/*
 * Koin definition that wraps the scope's SecureStorage in a SecureTokenRepository, looked up by
 * class with no qualifier and no parameters.
 */
package app.di

import app.data.SecureStorage
import token.SecureTokenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecureStoreFactory : (Scope, ParametersHolder) -> SecureTokenRepository {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        SecureTokenRepository(
            scope.get(SecureStorage::class, null, null)
        )
}
