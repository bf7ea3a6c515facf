package app.di

import parameter.ParametersHolder
import data.repository.EditHomeworkRepositoryImpl
import scope.Scope

/**
 * Builds the edit-homework repository from the endpoints and mapper registered in the scope.
 */
internal object EditHomeworkRepositoryDefinition : Function2<Scope, ParametersHolder, EditHomeworkRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EditHomeworkRepositoryImpl {
        return EditHomeworkRepositoryImpl(
            endPoints = scope.get(),
            mapper = scope.get()
        )
    }
}
