/*
 * Handles taps on the event calendar's controls, with the action fixed by the mode given at
 * construction: 0 switches the calendar to week view, 1 to month view, and any other value
 * recentres on the selected day and toggles the day's list. The week and month branches whiten one
 * of imageTwo and imageThree and tint the other with the session colour, then commit a calendar
 * state edit. The toggle branch keeps its on/off state in the fragment's hasSelection, so repeated
 * taps alternate.
 */
package app.calendar2

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment
import pe.com.priririo.cubicol.features.ui.calendar.getSecondaryColor
import pe.com.priririo.cubicol.features.ui.calendar.setCurrentDate
import app.data.SecureStorage
import pe.cubicol.android.sanfrancisco.R
import com.prolificinteractive.materialcalendarview.CalendarMode

class CalendarEventClickListener(
    private val fragment: MyCalendarEventFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Modes 0 and 1 are mirror images: each swaps which of imageTwo and imageThree gets the
        // session colour.
        when (mode) {
            0 -> {
                fragment.viewDataBinding.imageTwo.drawable
                    .setTint(fragment.resources.getColor(R.color.White))
                // Color.parseColor throws IllegalArgumentException if colorHex returns a string it
                // cannot parse, so the tap would crash here.
                fragment.viewDataBinding.imageThree.drawable
                    .setTint(Color.parseColor(fragment.session.colorHex()))
                val calendarView = fragment.viewDataBinding.calendar
                // Edit the calendar state: week mode, keep the current position, commit
                val builder = calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS)
                // Unlike the navigation listener, this enables calendar position caching before committing the state
                // edit.
                builder.isCacheCalendarPositionEnabled(true)
                builder.commit()
            }
            1 -> {
                fragment.viewDataBinding.imageThree.drawable
                    .setTint(fragment.resources.getColor(R.color.White))
                fragment.viewDataBinding.imageTwo.drawable
                    .setTint(Color.parseColor(fragment.session.colorHex()))
                val calendarView = fragment.viewDataBinding.calendar
                // Edit the calendar state: month mode, keep the current position, commit
                val builder = calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS)
                builder.isCacheCalendarPositionEnabled(true)
                builder.commit()
            }
            else -> {
                // The pattern uses the default locale and time zone, and parse throws
                // ParseException when selectedDate does not start with a year-month-day value in
                // that form.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date = simpleDateFormat.parse(fragment.selectedDate)
                // The calendar is recentred before the toggle, so this happens both when the list
                // opens and when it closes.
                fragment.viewDataBinding.calendar.setCurrentDate(date.time)
                // hasSelection is flipped first, so the branch below reads the new state: true
                // shows listOne with imageOne coloured, false hides it (GONE, taking no space) and
                // whitens imageOne.
                fragment.hasSelection = !fragment.hasSelection
                if (fragment.hasSelection) {
                    fragment.viewDataBinding.imageOne.drawable.setTint(
                        Color.parseColor(
                            fragment.session.colorHex()
                        )
                    )
                    fragment.viewDataBinding.listOne.visibility = View.VISIBLE
                } else {
                    fragment.viewDataBinding.imageOne.drawable.setTint(
                        ContextCompat.getColor(fragment.viewDataBinding.imageTwo.context, R.color.White)
                    )
                    fragment.viewDataBinding.listOne.visibility = View.GONE
                }
            }
        }
    }
}

/** The school colour the calendar's buttons take when active (the screen's secondary colour). */
fun SecureStorage.colorHex() = getSecondaryColor()
