/*
 * Gson model: status reads JSON key numperiodo, and notes maps string keys to note responses.
 */
package attendance

import com.google.gson.annotations.SerializedName

data class AttendanceAnnualPrinResponse(
    @SerializedName("numperiodo")
    val status: String?,
    @SerializedName("notas")
    val notes: Map<String, AttendanceNoteResponse>?
)
