/*
 * Koin definition building GalriTiaRepositoryImpl from two positional arguments, each resolved
 * from the scope by its declared parameter type.
 */
package app.di

import data.repository.GalriTiaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GalriTiaRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = GalriTiaRepositoryImpl(p1.get(), p1.get())
}
