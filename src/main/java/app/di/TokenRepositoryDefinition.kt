/*
 * Creates a TokenRepositoryImpl when Koin invokes this definition, resolving its source and mapper
 * from the given scope by their declared types.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.TokenRepositoryImpl
import org.koin.core.scope.Scope

internal object TokenRepositoryDefinition : Function2<Scope, ParametersHolder, TokenRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TokenRepositoryImpl {
        return TokenRepositoryImpl(
            source = p1.get(),
            mapper = p1.get()
        )
    }
}
