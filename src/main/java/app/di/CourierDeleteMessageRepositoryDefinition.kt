/*
 * Creates a CourierDeleteMessageRepositoryImpl when Koin invokes this definition, resolving its
 * dataSource and mapper from the given scope by type; resolution fails if either is unbound.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.CourierDeleteMessageRepositoryImpl
import org.koin.core.scope.Scope

internal object CourierDeleteMessageRepositoryDefinition : Function2<Scope, ParametersHolder, CourierDeleteMessageRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CourierDeleteMessageRepositoryImpl {
        return CourierDeleteMessageRepositoryImpl(
            dataSource = p1.get(),
            mapper = p1.get()
        )
    }
}
