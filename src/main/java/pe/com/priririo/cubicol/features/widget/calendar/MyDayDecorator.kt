/*
 * Gives the listed days of a MaterialCalendarView a shared calendar icon background.
 */
package pe.com.priririo.cubicol.features.widget.calendar

import androidx.core.content.ContextCompat
import android.app.Activity
import android.graphics.drawable.Drawable
import pe.cubicol.android.sanfrancisco.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class MyDayDecorator(activity: Activity?, currentDays: List<CalendarDay>) : DayViewDecorator {
    /**
     * A null activity makes construction throw, and the drawable is loaded once and shared by
     * every decorated day.
     */
    private var drawable: Drawable? = ContextCompat.getDrawable(activity!!, R.drawable.ic_calendar)
    var myDay = currentDays

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Membership uses CalendarDay equality, and myDay can be replaced to change which days
        // match.
        return day in myDay
    }

    override fun decorate(view: DayViewFacade?) {
        if (view != null) {
            // sets the day's background drawable, which marks the day as decorated
            view.setBackgroundDrawable(drawable!!)
        }
    }


}
