/*
 * Attendance record whose seventeen fields are all nullable Strings, so no value is parsed or
 * typed here.
 */
package pe.com.priririo.cubicol.domain.entity.attendance

/**
 * Generated equality compares every field.
 */
data class AttendanceEntity(
    val b: String?,
    val bt: String?,
    val estado: String?,
    val estaprob: String?,
    val estdes: String?,
    val fecha: String?,
    val g: String?,
    val gt: String?,
    val hex: String?,
    val horing: String?,
    val horsal: String?,
    val justificacion: String?,
    val observa: String?,
    val observajust: String?,
    val periodo: String?,
    val r: String?,
    val rt: String?
)
