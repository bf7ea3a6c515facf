/*
 * Supplies weekday names from a caller-given array, which the constructor checks has exactly seven
 * entries.
 */
package calendar.names;

public final class DayNamesArray implements DayNameProvider {

    public final CharSequence[] days;

    public DayNamesArray(CharSequence[] days) {
        if (days == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        if (days.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.days = days;
    }

    @Override
    public CharSequence getDayName(int day) {
        // Weekdays run 1 to 7, so 1 reads days[0] and 7 reads days[6]; any other value throws
        // ArrayIndexOutOfBoundsException.
        return days[day - 1];
    }
}
