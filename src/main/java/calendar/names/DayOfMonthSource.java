/*
 * Shares one default DayOfMonthFormatter as an interface constant.
 */
package calendar.names;

public interface DayOfMonthSource {

    DayOfMonthFormatter dayOfMonthFormat = new DayOfMonthFormatter();
}
