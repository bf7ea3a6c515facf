package attendance

import com.google.gson.annotations.SerializedName

/** One attendance state of the year's answer: its name, its colour and the day count of each period. */
data class AttendanceNoteResponse(
    @SerializedName("estdes")
    val estDes: String?,
    @SerializedName("hex")
    val hex: String?,
    @SerializedName("r")
    val r: String?,
    @SerializedName("g")
    val g: String?,
    @SerializedName("b")
    val b: String?,
    @SerializedName("notas")
    val notes: List<AttendanceAnnualNoteResponse>?
)
