/*
 * Holds one attendance state as ten nullable strings, including its order and hex values, all kept
 * as text.
 */
package pe.com.priririo.cubicol.domain.entity.attendance

data class AttendanceStateEntity(
    val b: String?,
    val bt: String?,
    val estado: String?,
    val estdes: String?,
    val g: String?,
    val gt: String?,
    val hex: String?,
    val orden: String?,
    val r: String?,
    val rt: String?
)
