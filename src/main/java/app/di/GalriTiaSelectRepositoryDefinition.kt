/*
 * Builds GalriTiaSelectRepositoryImpl with both positional constructor arguments resolved by type
 * from the Koin scope; injection parameters are ignored.
 */
package app.di

import data.repository.GalriTiaSelectRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GalriTiaSelectRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = GalriTiaSelectRepositoryImpl(p1.get(), p1.get())
}
