/*
 * Parcelable through @Parcelize; name forwards descCompetencia, and finalNote turns a null or
 * empty grade into a dash.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A competency of a course and its grade in the period. */
@Parcelize
data class CompetencyView(val descCompetencia: String, val nota: String?) : Parcelable {
    val name get() = descCompetencia
    /** The grade, "-" when there is none yet. */
    val finalNote: String get() = if (nota.isNullOrEmpty()) "-" else nota
}
