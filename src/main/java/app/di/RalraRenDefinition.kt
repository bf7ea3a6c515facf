package app.di

import app.network.endpoints.RalraRenEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves the "SERVICE"-qualified dependency first; constructor argument order must match
 * RalraRenEndPointsImpl's parameters.
 */
internal val RalraRenDefinition: (Scope, ParametersHolder) -> RalraRenEndPoints = { scope, _ ->
    RalraRenEndPoints.RalraRenEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
