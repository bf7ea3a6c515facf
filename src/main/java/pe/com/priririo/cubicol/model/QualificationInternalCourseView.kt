package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A course inside a course category of the grades screen: the grade of each period and the final one. */
@Parcelize
data class QualificationInternalCourseView(
    val courseName: String?,
    val courseAbr: String?,
    val n1: String?,
    val n2: String?,
    val n3: String?,
    val n4: String?,
    val nf: String?,
    val evaluations: List<QualificationEvaluationView>?
) : Parcelable
