/*
 * Takes the list of event markers. While the fragment's position is below 1, it stores the markers
 * and their days on the fragment, adds a red MyEventDecorator for those days to the calendar, and
 * asks the view model for the published event list. Every non-null delivery then increments
 * position, so later deliveries only bump the counter. AttendanceObserver checks the same counter,
 * so its updates also stop once markers have arrived.
 */
package app.calendar2

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.graphics.Color
import android.util.Log
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment
import pe.com.priririo.cubicol.features.widget.calendar.MyEventDecorator
import pe.com.priririo.cubicol.model.CreateEventMarkerView

class EventsObserver(private val fragment: MyCalendarEventFragment) : Lambda<Unit>(1),
    Function1<List<CreateEventMarkerView>?, Unit> {
    override fun invoke(markers: List<CreateEventMarkerView>?) {
        markers?.let { markers1 ->
            if (fragment.position<1) {
                fragment.markers = markers1
                println("### LA LISTA ES :$markers1")
                Log.d("### CALENDAR FRAG", "$markers1")
                val dates: ArrayList<CalendarDay> = markers1
                    .mapTo(ArrayList<CalendarDay>()) { CalendarDay.from(it.cal) }
                fragment.highlightedDates = dates
                fragment.getViewDataBinding().calendar.addDecorator(
                    MyEventDecorator(
                        Color.RED,dates
                    )
                )
                fragment.myViewModel.publishedEventList()
            }
            // Sits outside the position check, so it runs for every non-null list, including the
            // first.
            fragment.position++
        }
    }
}
