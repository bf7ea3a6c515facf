/*
 * Builds a CalendarViewModel from eight scope lookups; each get() takes its type from the
 * constructor parameter in that position, so a new parameter needs another get().
 */
package app.di3

import app.calendar2.CalendarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyCalendarViewModelDefinition : Function2<Scope, ParametersHolder, CalendarViewModel> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): CalendarViewModel {
		return CalendarViewModel(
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
