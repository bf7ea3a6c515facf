package pe.com.priririo.cubicol.model

/** A push notification as received (and kept in the push inbox); date is "yyyy-MM-dd HH:mm[:ss]". */
data class PushData(
    val description: String?,
    val label: String?,
    val clicod: String?,
    val priority: String?,
    val publication: String?,
    val title: String?,
    val urlPhoto: String?,
    val body: String?,
    val type: String?,
    val date: String?,
    val course: String?,
    val courseName: String?,
    val courseLevel: String?,
    val teacherName: String?
) {
    /** The day it arrived, e.g. "12 may. 2021". */
    val timeParsed: String get() = mediumDate(date)
}
