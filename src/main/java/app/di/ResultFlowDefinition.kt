/*
 * Creates a fresh ResultFlow with no arguments; both lambda inputs are ignored.
 */
package app.di

import app.flow.ResultFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ResultFlowDefinition: (Scope, ParametersHolder) -> ResultFlow = { _, _ ->
    ResultFlow()
}
