/*
 * Builds TokenEndPoints from the "TOKEN"-qualified dependency, not "SERVICE", plus one unqualified
 * dependency.
 */
package app.di

import app.network.endpoints.TokenEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Swapping the qualifier would wire the implementation to a different registration.
 */
internal val TokenAuthDefinition: (Scope, ParametersHolder) -> TokenEndPoints = { scope, _ ->
    TokenEndPoints.TokenEndPointsImpl(
        scope.get(qualifier = named("TOKEN")),
        scope.get()
    )
}
