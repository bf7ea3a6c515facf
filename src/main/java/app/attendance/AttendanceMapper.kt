/*
 * Turns a possibly null yearly attendance entity into an ArrayList of views, and that list may
 * itself be null.
 */
package app.attendance

import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualPrinEntity
import pe.com.priririo.cubicol.model.AttendanceAnnualView

/** Maps the year's attendance summary to its views. */
interface AttendanceMapper {
    fun map(source: AttendanceAnnualPrinEntity?): ArrayList<AttendanceAnnualView>?
}
