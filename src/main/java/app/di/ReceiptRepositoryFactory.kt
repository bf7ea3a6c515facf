/*
 * Koin definition that builds UpdateVersionRepositoryImpl from the UpdateVersionEndPoints and
 * UpdateVersionMapper in the calling scope, looked up by class with no qualifier or parameters.
 */
package app.di

import app.mapper.updateversion.UpdateVersionMapper
import app.network.endpoints.UpdateVersionEndPoints
import data.repository.UpdateVersionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReceiptRepositoryFactory : (Scope, ParametersHolder) -> UpdateVersionRepositoryImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        UpdateVersionRepositoryImpl(
            scope.get(UpdateVersionEndPoints::class, null, null),
            scope.get(UpdateVersionMapper::class, null, null)
        )
}
