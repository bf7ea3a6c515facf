/*
 * Holds one period's number, description, start and end date strings and units, and derives
 * display dates from them. Both getters parse a yyyy-MM-dd string and reformat it as a
 * medium-length date in Spanish (Spain).
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class VCPeriodEntity(
    val pernum: String?,
    val descripcion: String?,
    val fecini: String?,
    val fecfin: String?,
    val units: List<VCUnitsEntity>?
) {
    /**
     * Recomputed on each access; an unparsable fecini throws ParseException rather than yielding
     * fallback text.
     */
    val parseFI: String
        @Throws(ParseException::class)
        get() {
            fun parseFI(): String {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("es", "ES")).parse(fecini)
                val df = java.text.DateFormat.getDateInstance(
                    java.text.DateFormat.MEDIUM,
                    Locale("es", "ES")
                )
                return df.format(sdf).toString()
            }

            return parseFI()
        }
    val parseFF: String
        @Throws(ParseException::class)
        get() {
            // Mirrors parseFI but reads fecfin; parse ignores any text after a valid date prefix.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("es", "ES")).parse(fecfin)
            val df = java.text.DateFormat.getDateInstance(
                java.text.DateFormat.MEDIUM,
                Locale("es", "ES")
            )
            return df.format(sdf).toString()
        }
}
