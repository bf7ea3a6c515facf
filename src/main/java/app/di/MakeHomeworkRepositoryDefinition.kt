/*
 * Creates a MakeHomeworkRepositoryImpl when Koin invokes this definition, resolving its source and
 * mapper from the given scope by type.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.MakeHomeworkRepositoryImpl
import org.koin.core.scope.Scope

internal object MakeHomeworkRepositoryDefinition : Function2<Scope, ParametersHolder, MakeHomeworkRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MakeHomeworkRepositoryImpl {
        return MakeHomeworkRepositoryImpl(
            source = p1.get(),
            mapper = p1.get()
        )
    }
}
