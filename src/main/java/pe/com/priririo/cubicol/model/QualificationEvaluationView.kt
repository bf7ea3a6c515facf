package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A competency evaluated in a course, with its grade in each period. */
@Parcelize
data class QualificationEvaluationView(val descEva: String?, val listQuali: List<QualificationNotasView>?) : Parcelable
