package app.calendar

import app.annotations.b_2

/**
 * Check that datos is not null before reading it, whatever status holds.
 */
data class MyCalendarMainResponse(
    @b_2("status") val status: String?,
    @b_2("datos") val datos: MyCalendarDataResponse?
)
