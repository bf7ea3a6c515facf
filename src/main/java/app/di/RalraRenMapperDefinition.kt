/*
 * Creates RalraRenMapperImpl, passing one positional argument that the Koin scope resolves by its
 * declared type.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ralraren.RalraRenMapperImpl

object RalraRenMapperDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = RalraRenMapperImpl(p1.get())
}
