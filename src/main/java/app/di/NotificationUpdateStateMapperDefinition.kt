/*
 * Creates a NotificationUpdateStateMapperImpl, which takes no arguments, so the definition never
 * touches the scope or the parameters.
 */
package app.di

import notification3.NotificationUpdateStateMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationUpdateStateMapperDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = NotificationUpdateStateMapperImpl()
}
