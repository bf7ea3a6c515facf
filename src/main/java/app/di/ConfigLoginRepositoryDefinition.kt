/*
 * Builds a ConfigLoginRepositoryImpl for Koin, fetching source and mapper from the scope by type;
 * a missing binding makes get() throw at creation.
 */
package app.di

import data.repository.ConfigLoginRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigLoginRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = ConfigLoginRepositoryImpl(source = p1.get(), mapper = p1.get())
}
