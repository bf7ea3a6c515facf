/*
 * Creates a ShowHomeworkRepositoryImpl when Koin invokes this definition, resolving its source and
 * mapper from the given scope by type.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.ShowHomeworkRepositoryImpl
import org.koin.core.scope.Scope

internal object ShowHomeworkRepositoryDefinition : Function2<Scope, ParametersHolder, ShowHomeworkRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShowHomeworkRepositoryImpl {
        return ShowHomeworkRepositoryImpl(
            source = p1.get(),
            mapper = p1.get()
        )
    }
}
