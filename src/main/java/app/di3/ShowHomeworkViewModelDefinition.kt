/*
 * Builds a ReviewTeacherAnswerViewModel from four scope lookups; each get() is typed by its
 * matching constructor parameter, so the argument order follows the constructor.
 */
package app.di3

import app.homework.ReviewTeacherAnswerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShowHomeworkViewModelDefinition : Function2<Scope, ParametersHolder, ReviewTeacherAnswerViewModel> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): ReviewTeacherAnswerViewModel {
		return ReviewTeacherAnswerViewModel(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
