/*
 * Koin definition that builds MyCalendarRepositoryImpl from the CalendarEndPoints and
 * CalendarMapper bound in the calling scope; both lookups use no qualifier.
 */
package app.di

import calendar.CalendarMapper
import data.repository.MyCalendarRepositoryImpl
import app.network.endpoints.CalendarEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncRepositoryModule : (Scope, ParametersHolder) -> MyCalendarRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parameterValues: ParametersHolder
    ) = MyCalendarRepositoryImpl(
        scope.get<CalendarEndPoints>(),
        scope.get<CalendarMapper>()
    )
}
