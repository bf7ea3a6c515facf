/*
 * Koin definition that builds an ExercisePublishMapper and supplies its one constructor argument
 * from the scope; it does not read the passed parameters.
 */
package app.di3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import publish.ExercisePublishMapper

object ExercisePublishMapperDefinition : Function2<Scope, ParametersHolder, ExercisePublishMapper> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): ExercisePublishMapper {
		return ExercisePublishMapper(scope.get())
	}
}
