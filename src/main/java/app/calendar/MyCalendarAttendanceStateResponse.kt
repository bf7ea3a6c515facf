/*
 * Gson model for one attendance state listed in the calendar data.
 */
package app.calendar

import com.google.gson.annotations.SerializedName

/**
 * All eight values are nullable strings read from JSON keys with the same names.
 */
data class MyCalendarAttendanceStateResponse (
    @SerializedName("estado") val estado: String?,
    @SerializedName("estadodes") val estadodes: String?,
    @SerializedName("r") val r: String?,
    @SerializedName("g") val g: String?,
    @SerializedName("b") val b: String?,
    @SerializedName("rt") val rt: String?,
    @SerializedName("gt") val gt: String?,
    @SerializedName("bt") val bt: String?
)
