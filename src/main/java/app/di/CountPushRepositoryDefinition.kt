/*
 * Koin definition creating a CountPushRepositoryImpl with its source looked up in the scope by
 * type; injection parameters are ignored.
 */
package app.di

import data.repository.CountPushRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CountPushRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = CountPushRepositoryImpl(source = p1.get())
}
