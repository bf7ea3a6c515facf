/*
 * Groups calendar activities under a date string; both fields may be null.
 */
package app.calendar

import com.google.gson.annotations.SerializedName

data class MyCalendarPublicationResponse (
    @SerializedName("date") val date: String?,
    @SerializedName("act") val act: List<MyCalendarActivityResponse>?
)
