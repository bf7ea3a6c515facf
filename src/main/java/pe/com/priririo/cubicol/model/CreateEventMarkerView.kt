/*
 * Pairs a date string with optional calendar publications and exposes that date as a Calendar.
 */
package pe.com.priririo.cubicol.model

import java.text.SimpleDateFormat
import java.util.Calendar

data class CreateEventMarkerView(
    val dateStr: String,
    val act: List<CalendarPublicationView>?
) {
    var cal : Calendar? = null
        get() = if (dateStr.isNotEmpty()) {
            // Recomputed on every read; text not matching yyyy-MM-dd throws ParseException.
            val date = SimpleDateFormat("yyyy-MM-dd").parse(dateStr)
            val cal = Calendar.getInstance()
            cal.time = date
            cal
        } else null
}
