/*
 * Infirmary visit values with two display strings: the nurse name, which is never null, and the
 * date joined to the hour.
 */
package pe.com.priririo.cubicol.model

/** An infirmary visit; date is "yyyy-MM-dd" and secBG the school's secondary colour. */
data class MedicalModelView(
    val date: String?,
    val hour: String?,
    val nurse: String?,
    val incident: String?,
    val treatment: String?,
    val urlPhoto: String?,
    val secBG: String
) {
    /**
     * A null nurse gives an empty string.
     */
    val finalName: String get() = nurse.orEmpty()
    /** E.g. "12 may. 2021 / 10:30". */
    val finalDate: String get() = mediumDate(date) + if (hour.isNullOrEmpty()) "" else " / $hour"
}
