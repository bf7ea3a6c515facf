/*
 * Creates a NotificationsImpl with no dependencies; the scope and parameters are unused.
 */
package app.di3

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.notifications.NotificationsImpl

val NotificationsImplDefinition: (Scope, ParametersHolder) -> NotificationsImpl = { _, _ ->
    NotificationsImpl()
}
