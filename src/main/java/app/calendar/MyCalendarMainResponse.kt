/*
 * Top-level calendar response: a status string and a nullable datos payload.
 */
package app.calendar

import com.google.gson.annotations.SerializedName

data class MyCalendarMainResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val datos: MyCalendarDataResponse?
)
