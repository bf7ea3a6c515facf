/*
 * Returns a fresh NotificationMapperImpl, which has no constructor dependencies; neither the scope
 * nor the parameters are used.
 */
package app.di

import app.mapper.NotificationMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationMapperDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = NotificationMapperImpl()
}
