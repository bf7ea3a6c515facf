/*
 * Returns a new StandaloneService with no scope lookups and unused parameters.
 */
package app.di3

import app.standalone.StandaloneService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StandaloneSingletonFactory: Scope.(ParametersHolder) -> Any = { _ -> StandaloneService() }
