/*
 * Exam list data, not Parcelable, with display strings derived on each read: duration and attempt
 * labels, card colour from r/g/b, and both dates through mediumDate.
 */
package pe.com.priririo.cubicol.model

/** An online exam of a period; dates are "yyyy-MM-dd HH:mm[:ss]", duration in minutes. */
data class GalriTiaView(
    val idCourse: String?,
    val periodNum: String?,
    val courseName: String?,
    val title: String?,
    val duration: String?,
    val attempt: Int?,
    val dateInit: String?,
    val dateEnd: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val urlResult: String?
) {
    val customDuration: String get() = "${duration.orEmpty()} min"
    /**
     * For example, attempt 2 gives "2 intento(s)" and null gives "0 intento(s)".
     */
    val customAttempt: String get() = "${attempt ?: 0} intento(s)"
    val finalColorCard: String get() = ExerciseView.hex(r, g, b)
    /**
     * Empty when dateInit is null or ExerciseView.parse rejects it; the same holds for
     * parsedDateEnd.
     */
    val parsedDateInit: String get() = mediumDate(dateInit)
    val parsedDateEnd: String get() = mediumDate(dateEnd)
}
