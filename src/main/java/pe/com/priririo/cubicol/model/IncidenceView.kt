/*
 * Holds one incidence record as nullable strings and derives display text from it: a reformatted
 * date, a 12-hour time with AM/PM, and a hex colour from the r, g and b fields.
 */
package pe.com.priririo.cubicol.model

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

data class IncidenceView(
    val empName: String?,
    val date: String?,
    val hour: String?,
    val type: String?,
    val typeDesc: String?,
    val description: String?,
    val urlPhoto: String?,
    val priBGColor: String,
    val secBGColor: String,
    val r: String?,
    val g: String?,
    val b: String?
) {

    /**
     * Each slash gets spaces around it, so "d/m/y" becomes "d - m - y"; a null date gives an empty
     * string.
     */
    val parserDate get() = (date ?: "").replace("/", " - ", false)

    val finalDate get() = "$parserDate / $finalHour"

    val finalHour
        @SuppressLint("SimpleDateFormat")
        get() = hour?.let {
            if (it.isNotEmpty()) {
                val fullHourFormat = SimpleDateFormat("HH:mm:ss")
                val shortHourFormat = SimpleDateFormat("hh:mm")
                val date = shortHourFormat.parse(it)
                val simpleDateFormat = shortHourFormat.format(date)
                // The 24-hour parse chooses the suffix, so "14:30:00" yields "02:30 PM".
                val meridiem = if (fullHourFormat.parse(it)!!.hours >= 12) " PM" else " AM"
                "$simpleDateFormat$meridiem"
            } else ""
        } ?: ""

    /**
     * For example, r="255", g="0" and b="128" give "#FF0080".
     */
    val hexColor get() = if (r.isNullOrEmpty() && g.isNullOrEmpty() && b.isNullOrEmpty()) ""
    else String.format("#%02X%02X%02X", r?.toInt(), g?.toInt(), b?.toInt())

}
