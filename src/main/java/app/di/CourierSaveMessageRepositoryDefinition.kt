/*
 * Creates a CourierSaveMessageRepositoryImpl when Koin invokes this definition, resolving its
 * source and mapper from the given scope by type; resolution fails if either is unbound.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.CourierSaveMessageRepositoryImpl
import org.koin.core.scope.Scope

internal object CourierSaveMessageRepositoryDefinition : Function2<Scope, ParametersHolder, CourierSaveMessageRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CourierSaveMessageRepositoryImpl {
        return CourierSaveMessageRepositoryImpl(
            source = p1.get(),
            mapper = p1.get()
        )
    }
}
