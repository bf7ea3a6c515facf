package pe.com.priririo.cubicol.features.widget.calendar

import filepath.b_2
import filepath.j_2
import filepath.k_2
import app.span.a_2

class MyEventDecorator(var color: Int,currentDays :List<b_2>) : j_2 {
    var myDay = currentDays
    override fun shouldDecorate(day: b_2?): Boolean {
        return day in  myDay
    }

    override fun decorate(view: k_2?) {
        // Throws if view is null.
        val facade = view!!
        // Dot span of radius 5 in the given color.
        val span = a_2(5f, color)
        // adds the span to the day's span list and marks the day as decorated
        val spans = facade.d
        if (spans != null) {
            spans.add(k_2.a_2(span))
            facade.a = true
        }
    }

}
