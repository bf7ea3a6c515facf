/*
 * Gson model of the schedule answer, in which the property names differ from the JSON keys.
 */
package schedule

import com.google.gson.annotations.SerializedName

/**
 * Answer of "horario": whether a timetable is published, its kind and its address.
 */
data class ScheduleDto(@JvmField @SerializedName("horario") val detail: ScheduleDetailDto?)

/**
 * "exists" maps to isActive, "type" to label and "url" to description, so description holds the
 * address.
 */
data class ScheduleDetailDto(
    @JvmField @SerializedName("exists") val isActive: Boolean?,
    @JvmField @SerializedName("type") val label: String?,
    @JvmField @SerializedName("url") val description: String?
)
