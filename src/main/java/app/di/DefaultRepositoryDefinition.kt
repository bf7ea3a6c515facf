/*
 * Builds a DefaultRepository with no arguments; both lambda inputs are discarded.
 */
package app.di

import app.repository.DefaultRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DefaultRepositoryDefinition: (Scope, ParametersHolder) -> DefaultRepository = { _, _ ->
    DefaultRepository()
}
