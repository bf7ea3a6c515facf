/*
 * A Parcelable school period whose code gives a Roman numeral and whose start and end dates are
 * formatted by mediumDate. Its units list travels in the same Parcel.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A period (bimester, trimester...) of the school year with its units; user is the school's secondary colour. */
@Parcelize
data class PeriodView(
    val code: String?,
    val name: String?,
    val init: String?,
    val finish: String?,
    val units: ArrayList<UnitView>?,
    val user: String
) : Parcelable {
    val description get() = name
    /**
     * Method form of code, giving the period number.
     */
    fun getPeriodNum() = code

    /** The period number in Roman numerals ("3" gives "III"); the number itself when it is not 1-10. */
    val romanNumber: String
        get() = code?.toIntOrNull()?.takeIf { it in 1..10 }
            ?.let { listOf("I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X")[it - 1] } ?: code.orEmpty()

    /**
     * Empty when init is missing or unparseable; dateFinParser behaves the same for finish.
     */
    val dateIniParser: String get() = mediumDate(init)
    val dateFinParser: String get() = mediumDate(finish)
}
