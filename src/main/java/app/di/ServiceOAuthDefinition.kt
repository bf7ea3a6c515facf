package app.di

import app.network.endpoints.NotificationTypeEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves the "SERVICE"-qualified dependency despite the OAuth name; the second argument resolves
 * by type.
 */
internal val ServiceOAuthDefinition: (Scope, ParametersHolder) -> NotificationTypeEndPoints = { scope, _ ->
    NotificationTypeEndPoints.NotificationTypeEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
