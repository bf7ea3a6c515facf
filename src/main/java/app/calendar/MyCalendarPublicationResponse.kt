package app.calendar

import app.annotations.b_2

/**
 * act may be null, so a date can carry no activity list.
 */
data class MyCalendarPublicationResponse (
    @b_2("date") val date: String?,
    @b_2("act") val act: List<MyCalendarActivityResponse>?
)
