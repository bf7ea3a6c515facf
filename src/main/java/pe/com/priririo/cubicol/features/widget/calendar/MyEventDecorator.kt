package pe.com.priririo.cubicol.features.widget.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

class MyEventDecorator(var color: Int,currentDays :List<CalendarDay>) : DayViewDecorator {
    var myDay = currentDays
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return day in  myDay
    }

    override fun decorate(view: DayViewFacade?) {
        // Throws if view is null.
        val facade = view!!
        // Dot span of radius 5 in the given color.
        val span = DotSpan(5f, color)
        // adds the span to the day's span list and marks the day as decorated
        facade.addSpan(span)
    }

}
