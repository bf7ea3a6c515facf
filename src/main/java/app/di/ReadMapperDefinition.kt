/*
 * Constructs a ReadMapperImpl with no dependencies; the scope and parameters are unused.
 */
package app.di

import app.courier.mapping.ReadMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ReadMapperDefinition: (Scope, ParametersHolder) -> ReadMapperImpl = { scope, _ ->
    ReadMapperImpl()
}
