/*
 * Creates a CourierMoveMessageRepositoryImpl when Koin invokes this definition, resolving its
 * dataSource and mapper from the given scope by type; resolution fails if either is unbound.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.CourierMoveMessageRepositoryImpl
import org.koin.core.scope.Scope

internal object CourierMoveMessageRepositoryDefinition : Function2<Scope, ParametersHolder, CourierMoveMessageRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CourierMoveMessageRepositoryImpl {
        return CourierMoveMessageRepositoryImpl(
            dataSource = p1.get(),
            mapper = p1.get()
        )
    }
}
