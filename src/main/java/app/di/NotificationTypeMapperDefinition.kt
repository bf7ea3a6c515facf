/*
 * Koin definition creating a dependency-free NotificationTypeMapperImpl from the notification2
 * package; the scope and parameters are unused.
 */
package app.di

import notification2.NotificationTypeMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationTypeMapperDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = NotificationTypeMapperImpl()
}
