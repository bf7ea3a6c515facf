package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A grade of one period ("0" is the final grade). */
@Parcelize
data class QualificationNotasView(val period: String?, val qualification: String?) : Parcelable
