/*
 * Constructs a dependency-free CourierMapperImpl; the scope and parameters go unused.
 */
package app.di

import app.courier.mapping.CourierMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CourierMapperDefinition: (Scope, ParametersHolder) -> CourierMapperImpl = { scope, _ ->
    CourierMapperImpl()
}
