/*
 * Holds a teacher's profile fields and derives display text from them. Birth date, position and
 * email each return "sin especificar" when null or empty, and otherwise a formatted or raw value.
 */
package pe.com.priririo.cubicol.domain.entity.teacherProfile

import java.text.SimpleDateFormat
import java.util.Locale

data class TeacherProfileEntity(
    val usuario: String?,
    val apepat: String?,
    val apemat: String?,
    val nombres: String?,
    val email: String?,
    val cargo: String?,
    val fecnac: String?,
    val resumen: String?,
    val url_foto: String?
) {
    fun getFullName(): String {
        // Only the two surnames appear, a null one left out, and the result always ends in ", ";
        // the caller adds the given names.
        return listOfNotNull(apepat, apemat).joinToString(" ") + ", "
    }

    val fNacParsed: String
        get() {
            return if (fecnac.isNullOrEmpty()) {
                "sin especificar"
            } else {
                // Parsed with the device's default locale but formatted as a long Spanish (Spain)
                // date; a non-empty value not in yyyy-MM-dd form throws ParseException.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(fecnac)
                val df = java.text.DateFormat.getDateInstance(
                    java.text.DateFormat.LONG,
                    Locale("es", "ES")
                )
                df.format(sdf).toString()
            }
        }
    /**
     * Smart cast lets cargo be returned as non-null after the emptiness check.
     */
    val finalCargo: String
        get() = if (cargo.isNullOrEmpty()) "sin especificar" else cargo
    val finalEmail: String
        get() = if (email.isNullOrEmpty()) "sin especificar" else email
}
