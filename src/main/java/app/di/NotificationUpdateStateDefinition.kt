/*
 * Builds the notification state-update endpoints from the "SERVICE"-qualified dependency plus one
 * unqualified dependency.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.INotificationUpdateStateEndPoints as NotificationUpdateStateEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val NotificationUpdateStateDefinition: (Scope, ParametersHolder) -> NotificationUpdateStateEndPoints = { scope, _ ->
    NotificationUpdateStateEndPoints.INotificationUpdateStateEndPointsImpl(
        scope.get(qualifier = named("SERVICE")),
        scope.get()
    )
}
