/*
 * Copies the period number, attendance states and day records from the daily attendance answer
 * into the domain entity.
 */
package app.session

import attendance.Attendance
import pe.com.priririo.cubicol.domain.entity.attendance.AttendancePrinEntity

/** Maps the daily attendance answer to its domain entity. */
class SessionStore {
    fun map(response: Attendance): AttendancePrinEntity = AttendancePrinEntity(response.numperiodo, response.states, response.attendances)
}
