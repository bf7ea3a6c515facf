/*
 * Koin definition that creates an AppMapper without dependencies; the scope and parameters are
 * unused.
 */
package app.di

import app.mapping.AppMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapperFactory : (Scope, ParametersHolder) -> AppMapper {
    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        AppMapper()
}
