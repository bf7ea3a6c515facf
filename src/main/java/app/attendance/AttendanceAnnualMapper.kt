/*
 * Turns the year's attendance answer into domain entities: one notes entity for each attendance
 * state, holding its description, its hex and r, g, b values and its totals per period. A null
 * notes field at either level stays null instead of becoming empty.
 */
package app.attendance

import android.content.Context
import attendance.AttendanceAnnualPrinResponse
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualNoteEntity
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualNotesEntity
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualPrinEntity

/** Maps the year's attendance answer (one entry per attendance state) to its domain entity. */
class AttendanceAnnualMapper(private val context: Context) {
    fun toAttendanceAnnualEntity(response: AttendanceAnnualPrinResponse): AttendanceAnnualPrinEntity =
        AttendanceAnnualPrinEntity(response.status, response.notes?.map { (state, note) ->
            AttendanceAnnualNotesEntity(state, note.estDes, note.hex, note.r, note.g, note.b,
                note.notes?.map { AttendanceAnnualNoteEntity(it.period, it.total) })
        })
}
