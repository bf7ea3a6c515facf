package app.calendar

import app.annotations.b_2

/**
 * Both lists and the flag are nullable. An absent list arrives as null, not empty, so treat the
 * two the same.
 */
data class MyCalendarDataResponse(
    @b_2("publicaciones") val publicaciones: List<MyCalendarPublicationResponse>?,
    @b_2("flgResponderPubExtemp") val flgResponderPubExTemp: Boolean?,
    @b_2("fecha") val fecha: String?,
    @b_2("estadosAsistencia") val estadoAsistencia: List<MyCalendarAttendanceStateResponse>?
)
