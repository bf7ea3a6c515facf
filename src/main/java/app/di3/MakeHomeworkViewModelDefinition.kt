/*
 * Builds a ForumViewModel from six scope lookups, one per constructor parameter; each resolved
 * type must be registered, or creation fails.
 */
package app.di3

import forum.ForumViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MakeHomeworkViewModelDefinition : Function2<Scope, ParametersHolder, ForumViewModel> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): ForumViewModel {
		return ForumViewModel(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
