/*
 * Gson model for one annual attendance period and its total.
 */
package attendance

import com.google.gson.annotations.SerializedName

data class AttendanceAnnualNoteResponse(
    @SerializedName("periodo")
    val period: String?,
    @SerializedName("total")
    val total: String?
)
