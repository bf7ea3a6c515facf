/*
 * Creates an OnlineClassRepositoryImpl from two positional scope lookups; each one resolves by the
 * type of the constructor parameter in its position.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.OnlineClassRepositoryImpl
import org.koin.core.scope.Scope

internal object OnlineClassRepositoryDefinition : Function2<Scope, ParametersHolder, OnlineClassRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OnlineClassRepositoryImpl {
        return OnlineClassRepositoryImpl(p1.get(), p1.get())
    }
}
