/*
 * Derives display values for an attendance row: finalHex from the decimal colour parts, the
 * Spanish weekday of date, and the entry and departure hours, shown as "- -" when null or empty.
 */
package pe.com.priririo.cubicol.model

import java.text.SimpleDateFormat
import java.util.Locale

/** One day of attendance in a period: its state and entry/departure hours; date is "yyyy-MM-dd". */
data class AttendanceView(
    val period: String?,
    val date: String?,
    val state: String?,
    val attendance: String?,
    val entry: String?,
    val departure: String?,
    val r: String?,
    val g: String?,
    val b: String?
) {
    /**
     * Empty unless r, g and b are all set.
     */
    val finalHex: String get() = ExerciseView.hex(r, g, b)
    val dateParsed: String get() = mediumDate(date)
    /** The weekday, e.g. "lunes". */
    val dayOfWeek: String
        get() = date?.let { ExerciseView.parse(it) }?.let { SimpleDateFormat("EEEE", Locale("es", "ES")).format(it) } ?: ""
    val finalEntry: String get() = if (entry.isNullOrEmpty()) "- -" else entry
    val finalDeparture: String get() = if (departure.isNullOrEmpty()) "- -" else departure
}
