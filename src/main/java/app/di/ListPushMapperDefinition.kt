/*
 * Returns a new PushMapperImpl, imported under the alias ListPushMapperImpl; PushMapperDefinition
 * constructs this same class.
 */
package app.di

import app.push.PushMapperImpl as ListPushMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListPushMapperDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = ListPushMapperImpl()
}
