/*
 * Koin definition that builds an AdvertisingRepositoryImpl, resolving both positional constructor
 * arguments from the scope by their declared types; parameters are ignored.
 */
package app.di

import data.repository.AdvertisingRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdvertisingRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = AdvertisingRepositoryImpl(p1.get(), p1.get())
}
