package calendar.names;

import com.prolificinteractive.materialcalendarview.CalendarUtils;

/**
 * Provide names for the days of the week
 */
public interface DayNameProvider {

    /**
     * Shared instance built once when the interface is first used, from whatever calendar the
     * factory creates at that moment.
     */
    DayNameProvider defaultCalendar = new CalendarDayNames(CalendarUtils.getInstance());

    /**
     * Provide a name for a day of the week.
     *
     * @param calendarDayOfWeek from 1-7, where 1 is {@linkplain java.util.Calendar#SUNDAY SUNDAY} through {@linkplain java.util.Calendar#SATURDAY SATURDAY} is 7
     * @return the name of the day
     */
    CharSequence getDayName(int calendarDayOfWeek);

}
