/*
 * Plain nullable records for annual attendance: each state carries its colour and a list of
 * per-period totals.
 */
package pe.com.priririo.cubicol.domain.entity.attendanceAnnual

/** One attendance state (str is its code) with its colour and the day count of each period. */
data class AttendanceAnnualNotesEntity(
    val str: String?,
    val estDes: String?,
    val hex: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val notes: List<AttendanceAnnualNoteEntity>?
)

/**
 * One period's count; total is a String, so callers parse it and handle null.
 */
data class AttendanceAnnualNoteEntity(
    val period: String?,
    val total: String?
)
