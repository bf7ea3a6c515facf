package teacher2

import app.annotations.SerializedName

/**
 * Same envelope shape as the courier menu response, with status and datos both nullable.
 */
data class TeacherProfilePrinResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("datos")
    val datos: TeacherDataResponse?
)
