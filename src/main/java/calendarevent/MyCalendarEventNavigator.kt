/*
 * Lets the calendar screen implement CalendarNavigator's search by supplying only loadCurrentDate,
 * which search calls by default.
 */
package calendarevent

import app.calendar2.CalendarNavigator

/** CalendarViewModel's navigator, as the calendar screen implements it. */
interface MyCalendarEventNavigator : CalendarNavigator {
    fun loadCurrentDate()
    /** The screen's search shows the current date's publications. */
    override fun search() = loadCurrentDate()
}
