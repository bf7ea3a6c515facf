/*
 * Turns one startable exam's values into the strings its card shows: duration, attempts used,
 * level, card colour and start button visibility. Being @Parcelize, it can go into a Parcel
 * together with its attemptExam list.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize

/** An online exam that can be started: [attempt] attempts made of the [attemptStart] allowed (the last made is the one whose answers show); duration is in minutes. */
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
    /**
     * For example, duration "45" gives "45 min"; a null duration gives " min".
     */
    val customDuration: String get() = "${duration.orEmpty()} min"
    /**
     * Missing counts read as 0: attempt 1 with a null attemptStart gives "1/0".
     */
    val customAttempt: String get() = "${attempt ?: 0}/${attemptStart ?: 0}"
    val customLevel: String get() = level.orEmpty()
    /**
     * Unlike customLevel, an empty or null level gives no "Nivel" prefix at all, only "".
     */
    val customLevelFinal: String get() = if (level.isNullOrEmpty()) "" else "Nivel $level"
    /**
     * The card colour is built from the three r, g and b strings by ExerciseView.hex.
     */
    val finalColorCard: String get() = ExerciseView.hex(r, g, b)
    /** The start button's visibility: shown while the exam can be started. */
    val enableExamIsDisableIsGone: Int get() = if (enableButtonStart == false) View.GONE else View.VISIBLE
}
