/*
 * Pairs a nullable status string with a nullable list of annual attendance notes.
 */
package pe.com.priririo.cubicol.domain.entity.attendanceAnnual

data class AttendanceAnnualPrinEntity(
    val status: String?,
    val notes: List<AttendanceAnnualNotesEntity>?
)
