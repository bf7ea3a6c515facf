/*
 * Groups a calendar date string with its attendance states and publications, and every field may
 * be null.
 */
package pe.com.priririo.cubicol.domain.entity.calendar

data class MyCalendarDataEntity(
    val flgResponderPubExTemp: Boolean?,
    val fecha: String?,
    val estadoAsistencia: List<MyCalendarAttendanceStateEntity>?,
    val publicaciones: List<MyCalendarPublicationEntity>?
)
