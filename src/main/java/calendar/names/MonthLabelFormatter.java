package calendar.names;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Provide a default format for month title using a specified {@linkplain java.text.DateFormatSymbols#getMonths() array} of month labels.
 */
public final class MonthLabelFormatter implements DateFormatter {

    public final CharSequence[] labels;

    /**
     * At least 12 labels are required so every month index has one; extra entries are ignored.
     */
    public MonthLabelFormatter(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        if (labels.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.labels = labels;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        // Indexes labels by day.getMonth() directly, so months are assumed to start at 0; with index 2
        // and year 2024 the result is the third label followed by " 2024".
        SpannableStringBuilder sb = new SpannableStringBuilder()
                .append(labels[day.getMonth()])
                .append(" ")
                .append(String.valueOf(day.getYear()));
        return sb;
    }
}
