/*
 * Creates a ListPushRepositoryImpl, obtaining its source and mapper from the Koin scope by their
 * constructor parameter types.
 */
package app.di

import data.repository.ListPushRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListPushRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = ListPushRepositoryImpl(source = p1.get(), mapper = p1.get())
}
