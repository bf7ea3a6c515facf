package pe.com.priririo.cubicol.features.widget.calendar

import android.app.Activity
import android.graphics.drawable.Drawable
import pe.cubicol.android.sanfrancisco.R
import filepath.b_2
import filepath.j_2
import filepath.k_2

class MyDayDecorator(activity: Activity?, currentDays: List<b_2>) : j_2 {
    /**
     * Throws if activity is null; the drawable is loaded once and shared by every decorated day.
     */
    private var drawable: Drawable? = f0.b_2.c_2.b(activity!!, R.drawable.ic_calendar)
    var myDay = currentDays

    /**
     * Decorates only days listed in myDay; a null day is never decorated unless the list holds
     * null.
     */
    override fun shouldDecorate(day: b_2?): Boolean {
        return day in myDay
    }

    override fun decorate(view: k_2?) {
        if (view != null) {
            // sets the day's background drawable and marks the day as decorated
            view.c = drawable!!
            view.a = true
        }
    }


}
