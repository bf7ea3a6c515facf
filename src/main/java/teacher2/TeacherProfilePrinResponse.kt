/*
 * Top-level Gson response pairing a "status" string with the "datos" teacher payload.
 */
package teacher2

import com.google.gson.annotations.SerializedName

data class TeacherProfilePrinResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("datos")
    val datos: TeacherDataResponse?
)
