/*
 * Builds the IncidenceEndPoints implementation from the "SERVICE"-qualified dependency and one
 * unqualified dependency.
 */
package app.di

import app.network.endpoints.IncidenceEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The second get has no qualifier, so it needs a single default registration.
 */
internal val ServiceAuthDefinition: (Scope, ParametersHolder) -> IncidenceEndPoints = { scope, _ ->
    IncidenceEndPoints.IncidenceEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
