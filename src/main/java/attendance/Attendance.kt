package attendance

import com.google.gson.annotations.SerializedName
import pe.com.priririo.cubicol.domain.entity.attendance.AttendanceEntity
import pe.com.priririo.cubicol.domain.entity.attendance.AttendanceStateEntity

/**
 * Answer of "asistencia-diaria". The state and day records carry the server's own keys, which are
 * the entities' field names, so they are read into the entities directly.
 */
data class Attendance(
    @JvmField @SerializedName("numperiodo") val numperiodo: String?,
    @JvmField @SerializedName("estadosAsistencia") val states: List<AttendanceStateEntity>?,
    @JvmField @SerializedName("asistencias") val attendances: List<AttendanceEntity>?
)
