/*
 * Creates an EditHomeworkRepositoryImpl when Koin invokes this definition, with source and mapper
 * each looked up in the given scope by the type its constructor parameter declares.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.EditHomeworkRepositoryImpl
import org.koin.core.scope.Scope

internal object EditHomeworkRepositoryDefinition : Function2<Scope, ParametersHolder, EditHomeworkRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EditHomeworkRepositoryImpl {
        return EditHomeworkRepositoryImpl(
            source = scope.get(),
            mapper = scope.get()
        )
    }
}
