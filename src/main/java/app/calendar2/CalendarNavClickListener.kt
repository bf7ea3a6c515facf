/*
 * Switches the main calendar between week and month display on tap, using the mode fixed at
 * construction. Each branch whitens one of imgPrev and imgNext and tints the other with the user
 * session's primary background colour, then commits a state edit to calendarView.
 */
package app.calendar2

import android.graphics.Color
import android.view.View
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarFragment
import pe.cubicol.android.sanfrancisco.R
import com.prolificinteractive.materialcalendarview.CalendarMode

class CalendarNavClickListener(
    private val fragment: MyCalendarFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Only 0 selects weeks; any other value, not just 1, falls to the month branch.
        when (mode) {
            0 -> {
                fragment.viewDataBinding.imgPrev.drawable.setTint(fragment.resources.getColor(R.color.White))
                fragment.viewDataBinding.imgNext.drawable.setTint(Color.parseColor(fragment.userSession.getPrimaryBackgroundColor()))
                val calendarView = fragment.viewDataBinding.calendarView
                // Edit the calendar state: switch to week mode and commit
                val builder = calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS)
                // Only commit applies the edit to the calendar; this builder sets no position
                // caching.
                builder.commit()
            }
            else -> {
                fragment.viewDataBinding.imgNext.drawable.setTint(
                    fragment.resources.getColor(
                        R.color.White
                    )
                )
                fragment.viewDataBinding.imgPrev.drawable.setTint(
                    Color.parseColor(
                        fragment.userSession.getPrimaryBackgroundColor()
                    )
                )
                val calendarView = fragment.viewDataBinding.calendarView
                // Edit the calendar state: switch to month mode and commit
                val builder = calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS)
                builder.commit()
            }
        }
    }
}
