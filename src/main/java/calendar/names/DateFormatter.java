package calendar.names;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Provide a way to format {@link filepath.CalendarDay} objects as text.
 */
public interface DateFormatter {

    /**
     * Returns the text for the given day.
     */
    CharSequence format(CalendarDay day);

}
