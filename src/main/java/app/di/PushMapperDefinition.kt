/*
 * Returns a new PushMapperImpl with no dependencies; ListPushMapperDefinition builds this same
 * class.
 */
package app.di

import app.push.PushMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushMapperDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = PushMapperImpl()
}
