/*
 * Builds the notification type endpoints implementation from the "SERVICE"-qualified dependency
 * and one unqualified dependency.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.INotificationTypeEndPoints as NotificationTypeEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val ServiceOAuthDefinition: (Scope, ParametersHolder) -> NotificationTypeEndPoints = { scope, _ ->
    NotificationTypeEndPoints.INotificationTypeEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
