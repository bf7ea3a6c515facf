/*
 * Derives the reading screen's strings from a parcelled message. messageStr strips the HTML
 * through Html.fromHtml, and defaultUser takes only the first sender. ccListString joins names,
 * and cco plays no part in it: recipients A and B with no copies give "Para: A, B", and a copy to
 * C adds a line "Cc: C".
 */
package pe.com.priririo.cubicol.model

import android.os.Parcelable
import android.text.Html
import kotlinx.parcelize.Parcelize
import java.text.DateFormat
import java.util.Locale

/** A message as the reading screen shows it; date is "yyyy-MM-dd HH:mm[:ss]". */
@Parcelize
data class CourierReadView(
    val de: ArrayList<CourierUserMessageView>?,
    val para: ArrayList<CourierUserMessageView>?,
    val cc: ArrayList<CourierUserMessageView>?,
    val cco: ArrayList<CourierUserMessageView>?,
    val subject: String?,
    val message: String?,
    val date: String?,
    val userImage: String?,
    val attachFiles: ArrayList<CourierAttachView>?
) : Parcelable {
    /** The message as plain text. */
    val messageStr: String get() = Html.fromHtml(message.orEmpty()).toString()

    /** The sender's name. */
    val defaultUser: String get() = de?.firstOrNull()?.name.orEmpty()

    /** The recipients' names after "Para: ", and the copies' after "Cc: " when there are any. */
    val ccListString: String
        get() = "Para: " + para.orEmpty().joinToString(", ") { it.name } +
            (if (cc.isNullOrEmpty()) "" else "\nCc: " + cc.joinToString(", ") { it.name })

    /** E.g. "12 de mayo de 2021 10:30". */
    val dateFormatFull: String
        get() = date?.let { ExerciseView.parse(it) }?.let {
            // Long date and short time in Spanish; an unparsable date is shown raw and a null one
            // as empty.
            DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale("es", "ES")).format(it)
        } ?: date.orEmpty()
}
