/*
 * Gson model of the calendar payload found under datos.
 */
package app.calendar

import com.google.gson.annotations.SerializedName

/**
 * The JSON key estadosAsistencia maps to estadoAsistencia, and flgResponderPubExTemp is the only
 * Boolean here.
 */
data class MyCalendarDataResponse(
    @SerializedName("publicaciones") val publicaciones: List<MyCalendarPublicationResponse>?,
    @SerializedName("flgResponderPubExtemp") val flgResponderPubExTemp: Boolean?,
    @SerializedName("fecha") val fecha: String?,
    @SerializedName("estadosAsistencia") val estadoAsistencia: List<MyCalendarAttendanceStateResponse>?
)
