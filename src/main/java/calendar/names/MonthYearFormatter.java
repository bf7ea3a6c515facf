/*
 * Formats a CalendarDay as month-and-year text by passing day.getDate() to a held DateFormat,
 * either supplied by the caller or built for the default locale.
 */
package calendar.names;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Provide a default format for month title from a {@link DateFormat} instance.
 */
public final class MonthYearFormatter implements DateFormatter {

    public final DateFormat format;

    public MonthYearFormatter() {
        // Gives the standalone full month name, a space, then the year in at least four digits.
        this.format = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
    }

    public MonthYearFormatter(DateFormat format) {
        this.format = format;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return format.format(day.getDate());
    }
}
