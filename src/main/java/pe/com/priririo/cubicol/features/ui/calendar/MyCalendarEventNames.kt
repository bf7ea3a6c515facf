/*
 * Adapts SecureStorage, MaterialCalendarView, the publication adapter and CreateEventMarkerView to
 * the names the calendar screen calls, each by delegating to one existing member.
 */
package pe.com.priririo.cubicol.features.ui.calendar

import app.adapters.CalendarPublicationAdapter
import app.data.SecureStorage
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import java.util.Date
import pe.com.priririo.cubicol.model.CreateEventMarkerView

/** The school's colours under the calendar screen's names. */
fun SecureStorage.getPrimaryColor() = getPrimaryBackgroundColor()
fun SecureStorage.getSecondaryColor() = getSecondaryBackgroundColor()
/** A calendar load covers a pending exam reload. */
fun SecureStorage.setUpdatePending(pending: Boolean) = setReloadExam(pending)

/** Shows the month of the given time (milliseconds). */
fun MaterialCalendarView.setCurrentDate(time: Long) = setCurrentDate(Date(time))

/** The rows the day's list shows. */
fun CalendarPublicationAdapter.getMyList() = list

/** A marker's day as written: year, month 1 to 12, day of the month. */
class MarkerDay(val year: Int, val month: Int, val day: Int)
/**
 * Falls back to the current time when cal is null; Calendar.MONTH is zero-based, so adding 1 turns
 * a March calendar, which reports 2, into month 3.
 */
val CreateEventMarkerView.currentDate
    get() = (cal ?: Calendar.getInstance()).let { MarkerDay(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
