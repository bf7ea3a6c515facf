/*
 * Constructs an OnlineClassMapperImpl with no dependencies; the scope is received but never read.
 */
package app.di

import app.onlineclass.OnlineClassMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike most definitions in this package, this one is public rather than internal.
 */
val OnlineClassMapperDefinition: (Scope, ParametersHolder) -> OnlineClassMapperImpl = { scope, _ ->
    OnlineClassMapperImpl()
}
