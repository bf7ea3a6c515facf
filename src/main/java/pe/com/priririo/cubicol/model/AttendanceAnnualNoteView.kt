/*
 * One period's attendance total, kept as text.
 */
package pe.com.priririo.cubicol.model

data class AttendanceAnnualNoteView(
    val period: String?,
    val total: String?
)
