/*
 * Holds a calendar attendance state as eight nullable strings, with no defaults or validation.
 */
package pe.com.priririo.cubicol.domain.entity.calendar

data class MyCalendarAttendanceStateEntity(
    val estado: String?,
    val estadodes: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val rt: String?,
    val gt: String?,
    val bt: String?
)
