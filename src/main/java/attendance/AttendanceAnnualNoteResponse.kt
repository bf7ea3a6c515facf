package attendance

import app.annotations.SerializedName

/**
 * Wire names differ from property names; both fields may be null.
 */
data class AttendanceAnnualNoteResponse(
    @SerializedName("periodo")
    val period: String?,
    @SerializedName("total")
    val total: String?
)
