package pe.com.priririo.cubicol.model

import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize

/** An online exam that can be started, with the attempts made so far; duration is in minutes. */
@Parcelize
data class GalriTiaSelectView(
    val idCourse: String?,
    val courseName: String?,
    val title: String?,
    val description: String?,
    val level: String?,
    val duration: String?,
    val attempt: Int?,
    val attemptStart: Int?,
    val urlExam: String?,
    val enableButtonStart: Boolean?,
    val r: String?,
    val g: String?,
    val b: String?,
    val attemptExam: ArrayList<GalriTiaAttemptView>?
) : Parcelable {
    val customDuration: String get() = "${duration.orEmpty()} min"
    val customAttempt: String get() = "${attemptStart ?: 0}/${attempt ?: 0}"
    val customLevel: String get() = level.orEmpty()
    val customLevelFinal: String get() = if (level.isNullOrEmpty()) "" else "Nivel $level"
    val finalColorCard: String get() = ExerciseView.hex(r, g, b)
    /** The start button's visibility: shown while the exam can be started. */
    val enableExamIsDisableIsGone: Int get() = if (enableButtonStart == false) View.GONE else View.VISIBLE
}
