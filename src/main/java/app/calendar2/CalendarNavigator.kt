/*
 * The calendar screen implements it so the view model can report taps, show messages and progress,
 * refresh the date and start a search.
 */
package app.calendar2

import pe.com.priririo.cubicol.model.CalendarPublicationView

/** What CalendarViewModel and its coroutines ask of the calendar screen. */
interface CalendarNavigator {
    fun onPublicationClick(view: CalendarPublicationView, position: Int)
    fun showMessage(message: String)
    fun onTypeSelected(view: CalendarPublicationView)
    fun setProgressVisible(visible: Boolean)
    fun updateCalendarDate()
    fun search()
}
