/*
 * Holds one course publication parcelled between screens and derives display strings from its raw
 * fields. Colours go through the companion's hex; dates go through its parse and then Spanish
 * DateFormat instances. A missing or unparsable value falls back to "", "- -" or "0" rather than
 * failing. The companion's helpers are internal so the other model classes apply the same colour
 * and date rules.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * One publication of a course (homework, material, online class, exam...), as the course screens
 * show it. Colours come as decimal r/g/b strings; dates as "yyyy-MM-dd HH:mm[:ss]".
 */
@Parcelize
data class ExerciseView(
    val id: String?,
    val type: String?,
    val typeDesc: String?,
    val typeDescPlu: String?,
    val title: String?,
    val textApp: String?,
    val text: String,
    val textAppHtml: String?,
    val list_documents: ArrayList<AttachFilesView>?,
    val date: String?,
    val subtypeDesc: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val rt: String,
    val gt: String,
    val bt: String,
    val classroom: String?,
    val course: String?,
    val period: String?,
    val group: String?,
    val session: String?,
    val user: String,
    val icon_onlineClass: String?,
    val dateInit: String?,
    val dateEnd: String?,
    val dateEntryClass: String?,
    val icon: String?,
    val answer: String?,
    val answered: Boolean?,
    val answerLabel: String?,
    val reviewed: Boolean?,
    val resFlag: Boolean?,
    val resVigente: Boolean?,
    val urlVideo: String?,
    val esVideo: Boolean?,
    val rubrics: ArrayList<RubricView>?,
    val seeRecordClassroom: String,
    val association: String
) : Parcelable {

    /**
     * r "255", g "128", b "0" gives "#FF8000"; a null or empty part gives "".
     */
    val hexColor: String get() = hex(r, g, b)
    /**
     * rt, gt and bt are non-null but may still be empty, which also gives "".
     */
    val hexColorText: String get() = hex(rt, gt, bt)

    /** The Font Awesome icon name without its "fa-" prefixes and "-o"/"-text" suffixes. */
    val finalIconName: String
        get() = icon?.replace("fa ", "")?.replace("fa-", "")?.replace("-o", "")?.replace("-text", "") ?: ""

    /** "typeDesc - subtypeDesc", or typeDesc alone when there is no subtype. */
    val finalInferiorTitle: String
        get() = if (subtypeDesc.isNullOrEmpty()) typeDesc.orEmpty() else "${typeDesc.orEmpty()} - $subtypeDesc"

    /** The HTML body shown in the course list; the plain text when there is none. */
    val description: String? get() = if (textAppHtml.isNullOrEmpty()) text else textAppHtml

    val finalGroup: String get() = group.orEmpty()

    /** Publication date, e.g. "12 may. 2021". */
    val dateForCourseDetail: String get() = formatDate(date)

    /** Deadline (end of validity) of the work, e.g. "12 may. 2021 18:00". */
    val dateForCourseWorkDetail: String
        get() = dateEnd?.let { parse(it) }?.let {
            // Built from dateEnd, not date; "- -" also when dateEnd does not parse.
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, ES).format(it)
        } ?: "- -"

    /** Start of the online class, "- -" when there is none. */
    val dateEntryClassParsed: String
        get() = dateEntryClass?.let { parse(it) }?.let {
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, ES).format(it)
        } ?: "- -"

    /** Length of the validity period in whole minutes ("90'"), "0" when a date is missing. */
    val durationOnlineClass: String
        get() {
            val d1 = dateInit?.let { parse(it) } ?: return "0"
            val d2 = dateEnd?.let { parse(it) } ?: return "0"
            // Whole minutes by integer division: 18:00 to 19:30 gives "90'".
            return "${(d2.time - d1.time) / 60000}'"
        }

    /** The YouTube video id of urlVideo, "" when it has none. */
    val youtubeUrl: String
        get() = Pattern.compile("(?<=watch\\?v=|/videos/|embed/|youtu.be/)[^#&?]*").matcher(urlVideo.orEmpty())
            .let { if (it.find()) it.group() else "" }

    /**
     * Spanish medium date; null or unparsable input gives an empty string.
     */
    private fun formatDate(s: String?) = s?.let { parse(it) }?.let { DateFormat.getDateInstance(DateFormat.MEDIUM, ES).format(it) } ?: ""

    companion object {
        private val ES = Locale("es", "ES")
        /**
         * Internal so the other model classes share it; a part that is not a decimal integer makes
         * toInt throw NumberFormatException.
         */
        internal fun hex(r: String?, g: String?, b: String?) =
            if (r.isNullOrEmpty() || g.isNullOrEmpty() || b.isNullOrEmpty()) "" else String.format("#%02X%02X%02X", r.toInt(), g.toInt(), b.toInt())
        /**
         * Patterns run from most to least precise and the first that parses wins: "2021-05-12
         * 10:30" fails the seconds pattern and matches the minutes one. A new SimpleDateFormat per
         * attempt avoids sharing that class between threads. Parsing is lenient and uses the
         * device's default time zone.
         */
        internal fun parse(s: String) = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd").firstNotNullOfOrNull {
            // Any parse failure moves on to the next pattern; when all three fail the result is
            // null.
            try { SimpleDateFormat(it, Locale.ENGLISH).parse(s) } catch (e: Exception) { null }
        }
    }
}
