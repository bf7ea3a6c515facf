/*
 * Koin definition that creates a DeleteMapperImpl with no dependencies; the scope and lookup
 * parameters are not read.
 */
package app.di

import app.courier.mapping.DeleteMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkInfoFactory : (Scope, ParametersHolder) -> DeleteMapperImpl {
    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        DeleteMapperImpl()
}
