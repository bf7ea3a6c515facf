/*
 * Pairs numperiodo text with two nullable lists of state and attendance entities.
 */
package pe.com.priririo.cubicol.domain.entity.attendance

data class AttendancePrinEntity(
    val numperiodo: String?,
    val assistanceStateEntities: List<AttendanceStateEntity>?,
    val attendanceEntity: List<AttendanceEntity>?
)
