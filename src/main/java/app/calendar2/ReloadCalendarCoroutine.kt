/*
 * Waits 800 ms, then asks the view model to load the calendar again.
 */
package app.calendar2

import kotlinx.coroutines.delay

suspend fun reloadCalendarCoroutine(viewModel: CalendarViewModel) {
    delay(800)
    viewModel.loadMyCalendar()
}
