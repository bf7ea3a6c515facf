/*
 * Builds an ExerciseDetailViewModel from nine dependencies resolved in the Koin scope, one get()
 * per constructor parameter; if any type is not registered, the whole construction fails.
 */
package app.di3

import app.classroom.callbacks.ExerciseDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnlineClassViewModelDefinition : Function2<Scope, ParametersHolder, ExerciseDetailViewModel> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): ExerciseDetailViewModel {
		return ExerciseDetailViewModel(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
