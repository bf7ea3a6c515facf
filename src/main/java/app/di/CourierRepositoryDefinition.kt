/*
 * Creates a CourierRepositoryImpl, resolving source and mapper from the Koin scope by type each
 * time the definition runs.
 */
package app.di

import data.repository.CourierRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CourierRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = CourierRepositoryImpl(source = p1.get(), mapper = p1.get())
}
