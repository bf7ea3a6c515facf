package calendarevent

import pe.com.priririo.cubicol.model.CalendarPublicationView

interface MyCalendarEventNavigator {
    fun showMessage(msg: String)
    fun updateCalendarDate()
    fun setProgressVisible(flag: Boolean)
    fun loadCurrentDate()
    fun onPublicationClick(item: CalendarPublicationView, position: Int)
    fun onTypeSelected(item : CalendarPublicationView)
}
