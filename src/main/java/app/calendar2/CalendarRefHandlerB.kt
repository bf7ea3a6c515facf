/*
 * Receives a calendar entity, turns the view model's loading indicator off and sets it as
 * calendarSource's value.
 */
package app.calendar2

import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity

class CalendarRefHandlerB(private val viewModel: CalendarViewModel) : (MyCalendarMainEntity) -> Unit {
    override fun invoke(entity: MyCalendarMainEntity) {
        viewModel.showLoading(false)
        viewModel.calendarSource.setValue(entity)
    }
}
