/*
 * Converts attendance entities, field by field, into new ArrayLists for the screen, keeping their
 * order. A null input gives null rather than an empty list, and an empty input gives an empty
 * list.
 */
package app.datasource

import android.content.Context
import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.attendance.AttendanceEntity
import pe.com.priririo.cubicol.domain.entity.attendance.AttendanceStateEntity
import pe.com.priririo.cubicol.model.AttendanceTypeView
import pe.com.priririo.cubicol.model.AttendanceView

/** Maps the daily attendance and its states to the rows and filters of the attendance screen; a day's
 *  state is its description, which the type filters match. */
class AttendanceDataSource(private val secure: SecureStorage, private val context: Context) {
    /**
     * Each state keeps only its description and its hex value.
     */
    fun mapStates(states: List<AttendanceStateEntity>?): ArrayList<AttendanceTypeView>? =
        states?.mapTo(ArrayList()) { AttendanceTypeView(it.estdes, it.hex) }

    fun mapAttendance(days: List<AttendanceEntity>?): ArrayList<AttendanceView>? =
        days?.mapTo(ArrayList()) { AttendanceView(it.periodo, it.fecha, it.estdes, it.estado, it.horing, it.horsal, it.r, it.g, it.b) }
}
