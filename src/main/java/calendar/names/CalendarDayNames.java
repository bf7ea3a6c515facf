/*
 * Returns short weekday names in the default locale by moving a held Calendar to the requested day
 * and reading its display name.
 */
package calendar.names;

import java.util.Calendar;
import java.util.Locale;

import com.prolificinteractive.materialcalendarview.CalendarUtils;

public final class CalendarDayNames implements DayNameProvider {

    public final Calendar calendar;

    public CalendarDayNames() {
        this(CalendarUtils.getInstance());
    }

    public CalendarDayNames(Calendar calendar) {
        // Reading a field here makes a null calendar throw NullPointerException at construction
        // instead of at the first getDayName call.
        int testForSafety = calendar.get(Calendar.DAY_OF_WEEK);
        this.calendar = calendar;
    }

    @Override
    public CharSequence getDayName(int day) {
        Calendar calendar = this.calendar;
        // The held calendar keeps this change after the call returns.
        calendar.set(Calendar.DAY_OF_WEEK, day);
        return calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                Locale.getDefault());
    }
}
