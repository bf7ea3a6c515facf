/*
 * Constructs a SimpleRepository with no dependencies; the scope is received but unused.
 */
package app.di

import app.repository.SimpleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SimpleRepositoryDefinition: (Scope, ParametersHolder) -> SimpleRepository = { scope, _ ->
    SimpleRepository()
}
