/*
 * Converts an annual attendance entity into a list of view models, one for each entry in its
 * notes. Each view copies the entry's fields and its per-period totals, and every view gets the
 * primary background color read from SecureStorage.
 */
package attendance3

import app.attendance.AttendanceMapper
import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualNoteEntity
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualNotesEntity
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualPrinEntity
import pe.com.priririo.cubicol.model.AttendanceAnnualNoteView
import pe.com.priririo.cubicol.model.AttendanceAnnualView

class AttendanceAnnualConverterImpl(private val secure: SecureStorage) :
    AttendanceMapper {

    override fun map(
        source: AttendanceAnnualPrinEntity?
    ): ArrayList<AttendanceAnnualView>? = source?.notes?.map {
        AttendanceAnnualView(
            it.str,
            it.estDes,
            it.hex,
            it.r,
            it.g,
            it.b,
            it.notes?.map { item ->
                AttendanceAnnualNoteView(item.period, item.total)
            } as ArrayList<AttendanceAnnualNoteView>?,
            priBG = secure.getPrimaryBackgroundColor()
        )
    } as ArrayList<AttendanceAnnualView>?
}
