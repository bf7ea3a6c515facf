/*
 * Handles a date tap on the calendar view. It first empties the activity list and the
 * published-items adapter, then asks the fragment to show events for the tapped day as a
 * zero-padded year-month-day string.
 */
package app.calendar2

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

class CalendarDateClickListener(private val fragment: MyCalendarEventFragment) : OnDateSelectedListener {
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        fragment.myViewModel.updateCalendarActivities(arrayListOf())
        fragment.myViewModel.publishedAdapter.apply {
            selectedPosition = -1
            items.clear()
            items.addAll(emptyList())
            notifyDataSetChanged()
        }
        // The code treats date.month as zero-based and adds one. Both parts are padded to two
        // digits, so month index 2 and day 5 become "03" and "05".
        val month = date.month + 1
        val day = date.day
        val mday = if (day < 10) "0$day" else "$day"
        val mmmonth = if (month < 10) "0$month" else "$month"
        println("### EL DIA CLICKEADO ES: $mday $mmmonth ${date.year}")
        fragment.showEventsForDate("${date.year}-${mmmonth}-$mday")
    }

}
