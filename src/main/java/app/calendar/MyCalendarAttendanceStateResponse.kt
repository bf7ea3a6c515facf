package app.calendar

import app.annotations.b_2

/**
 * The colour values r, g, b and rt, gt, bt are strings and may be null, so convert them before
 * use.
 */
data class MyCalendarAttendanceStateResponse (
    @b_2("estado") val estado: String?,
    @b_2("estadodes") val estadodes: String?,
    @b_2("r") val r: String?,
    @b_2("g") val g: String?,
    @b_2("b") val b: String?,
    @b_2("rt") val rt: String?,
    @b_2("gt") val gt: String?,
    @b_2("bt") val bt: String?
)
