/*
 * Koin definition that builds a new SaveMessageMapperImpl with no dependencies, ignoring any
 * parameters supplied at lookup.
 */
package app.di

import app.courier.mapping.SaveMessageMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiClockFactory : (Scope, ParametersHolder) -> SaveMessageMapperImpl {
    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        SaveMessageMapperImpl()
}
