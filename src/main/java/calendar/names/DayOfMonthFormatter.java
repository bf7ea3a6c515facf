/*
 * Holds the DateFormat used for day-of-month text; the default pattern "d" prints the day
 * unpadded, so the fifth gives "5".
 */
package calendar.names;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DayOfMonthFormatter implements DayOfMonthSource {

    public final DateFormat dateFormat;

    public DayOfMonthFormatter() {
        dateFormat = new SimpleDateFormat("d", Locale.getDefault());
    }

    public DayOfMonthFormatter(DateFormat format) {
        this.dateFormat = format;
    }
}
