/*
 * Holds one calendar publication, parcelled by @Parcelize, and derives what the calendar screens
 * display. Colours go through ExerciseView.hex and dates through ExerciseView.parse and Spanish
 * DateFormat instances. A missing or unparsable date yields "", "- -", "0" or a fixed true/false
 * instead of an error. isSelect is left out of the parcel, so it is false again after
 * unparcelling, while leido travels and can be updated through reade.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.DateFormat
import java.util.Locale

/**
 * One publication of the calendar (activity, homework, online class...), with the fields of the
 * server's calendar answer; the English members are what the calendar screens read.
 */
@Parcelize
data class CalendarPublicationView(
    val fecha: String,
    val flgResponderPubExTemp: Boolean?,
    val publicacion: String,
    val userName: String,
    val titulo: String,
    val titulo2: String,
    val fecpub: String,
    val tipo: String,
    val tipodes: String,
    val subtipo: String,
    val subtipodes: String,
    val pt_fecent: String,
    val pt_curso: String,
    val icono: String,
    val r: String,
    val g: String,
    val b: String,
    val adjunto: String,
    val adjuntos: ArrayList<AttachFilesView>?,
    var leido: String?,
    val responder: String,
    val responsabilidad: String,
    val fecent: String,
    val fecres: String,
    val fecrev: String,
    val fecVigIni: String,
    val fecVigFin: String,
    val asistencia_estado: String,
    val asistencia_fecha: String,
    val leido_a: String,
    val salon: String,
    val salondes: String,
    val curso: String,
    val grupo: String,
    val periodo: String,
    val unidad: String,
    val sesion: String,
    val flgModificar: String,
    val curnom: String,
    val curabr: String,
    val nombres: String,
    val nivel: String,
    val grado: String,
    val seccion: String,
    val fecentf: String,
    val texto: String,
    val mau_proveedor: String?,
    val mau_token: String
) : Parcelable {
    /** Whether the calendar's type filter has this item's type chosen. */
    @IgnoredOnParcel
    var isSelect: Boolean = false

    /** "S" once the publication has been read. */
    var reade: String?
        get() = leido
        set(value) { leido = value }

    val publication get() = publicacion
    val title get() = titulo
    val publTitle get() = titulo
    /**
     * titulo "Quiz" with titulo2 "Unit 2" gives "Quiz - Unit 2"; an empty titulo2 gives "Quiz".
     */
    val finalTitleName get() = if (titulo2.isEmpty()) titulo else "$titulo - $titulo2"
    val text get() = texto
    val type get() = tipo
    val typeDes get() = tipodes
    val pt_course get() = pt_curso
    val responsability get() = responsabilidad
    val asistenciaState get() = asistencia_estado
    /** The signed-in user's profile ("FAM" for families). */
    val entity get() = userName
    val course get() = curso
    val finalGroup get() = grupo
    val period get() = periodo
    val unit get() = unidad
    val session get() = sesion
    val section get() = seccion
    val daa get() = fecha
    val timeToAttendance get() = asistencia_fecha
    val response get() = responder
    val typeChildren get() = subtipo
    val flgResponderPubExtemp get() = flgResponderPubExTemp
    /** Day the teacher reviewed the homework. */
    val dateTeacherCheckedStr: String get() = mediumDate(fecrev)
    /** Day the homework was answered. */
    val dateRespHomework: String get() = mediumDate(fecres)
    /** The delivery date (fecent) has passed. */
    val homeworkIsExpired: Boolean get() = ExerciseView.parse(fecent)?.before(java.util.Date()) ?: false
    /** The answer (fecres) came no later than the delivery date. */
    val homeworkSendIntTime: Boolean
        get() {
            // A missing or unparsable fecres counts as on time.
            val sent = ExerciseView.parse(fecres) ?: return true
            // An unparsable fecent also counts as on time, and an answer at the exact instant of
            // the deadline is on time because only after fails the check.
            return !sent.after(ExerciseView.parse(fecent) ?: return true)
        }
    val fecPub get() = fecpub
    val icon_onlineClass get() = mau_proveedor
    /**
     * Empty unless r, g and b are all non-empty; r "0", g "128", b "255" gives "#0080FF".
     */
    val hexColor: String get() = ExerciseView.hex(r, g, b)
    /**
     * Replacements apply anywhere in icono: "fa fa-file-text-o" becomes "fa-file-text-o", then
     * "file-text-o", then "file-text" and finally "file".
     */
    val finalIconName: String get() = icono.replace("fa ", "").replace("fa-", "").replace("-o", "").replace("-text", "")

    /** Publication date, e.g. "12 may. 2021". */
    val timePubParsed: String
        get() = ExerciseView.parse(fecpub)?.let { DateFormat.getDateInstance(DateFormat.MEDIUM, Locale("es", "ES")).format(it) } ?: ""

    /** Start of the online class, "- -" when there is none. */
    val dateEntryClassParsed: String
        get() = ExerciseView.parse(fecent)?.let {
            // Falls back to "- -" also when fecent is present but unparsable, not only when it is
            // empty.
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale("es", "ES")).format(it)
        } ?: "- -"

    /** Length of the validity period in whole minutes ("90'"), "0" when a date is missing. */
    val durationOnlineClass: String
        get() {
            val d1 = ExerciseView.parse(fecVigIni) ?: return "0"
            val d2 = ExerciseView.parse(fecVigFin) ?: return "0"
            // Integer division drops leftover seconds: 09:00:00 to 10:30:59 is 5,459,000 ms,
            // giving "90'"; an end before the start gives a negative count.
            return "${(d2.time - d1.time) / 60000}'"
        }
}
