/*
 * Takes a nullable attendance list and, only while the fragment's position counter is below 1,
 * replaces the calendar event adapter's attendances with it; a null list is ignored.
 */
package app.calendar2

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment
import pe.com.priririo.cubicol.model.CalendarAttendanceView

class AttendanceObserver(private val fragment: MyCalendarEventFragment) : Lambda<Unit>(1), Function1<List<CalendarAttendanceView>?, Unit> {
    override fun invoke(
        attendanceList: List<CalendarAttendanceView>?
    ) {
        attendanceList?.let {
            if(fragment.position<1){
                fragment.myViewModel.calendarEventAdapter.attendances.apply {
                    clear()
                    addAll(it)
                }
            }
        }
    }


}
