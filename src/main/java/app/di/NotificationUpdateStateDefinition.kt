package app.di

import app.network.endpoints.NotificationUpdateStateEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves the "SERVICE"-qualified dependency; argument order must match
 * NotificationUpdateStateEndPointsImpl's constructor.
 */
internal val NotificationUpdateStateDefinition: (Scope, ParametersHolder) -> NotificationUpdateStateEndPoints = { scope, _ ->
    NotificationUpdateStateEndPoints.NotificationUpdateStateEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
