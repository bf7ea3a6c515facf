/*
 * Holds one exam attempt's values as strings and derives its label and date text. It is @Parcelize
 * because GalriTiaSelectView, itself parcelled, carries a list of these.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One attempt at an online exam and its result; urlResult opens the marked exam. */
@Parcelize
data class GalriTiaAttemptView(
    val attempt: String?,
    val dateMake: String?,
    val duration: String?,
    val points: String?,
    val correctAnswer: String?,
    val errorAnswer: String?,
    val emptyAnswer: String?,
    val pendingAnswer: String?,
    val urlResult: String?,
    val flgSeePointExam: Boolean = false,
    val flgSeeResult: Boolean = false
) : Parcelable {
    /**
     * A null attempt still keeps the prefix: "3" gives "Intento 3", and null gives "Intento ".
     */
    val finalAttempt: String get() = "Intento ${attempt.orEmpty()}"
    /**
     * Empty when dateMake is null or cannot be parsed, because mediumDate returns "" in both
     * cases.
     */
    val finalDateMake: String get() = mediumDate(dateMake)
}
