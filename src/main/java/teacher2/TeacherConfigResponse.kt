/*
 * Three JSON boolean flags mapped onto properties named differently from their keys; a missing key
 * gives null, not false.
 */
package teacher2

import com.google.gson.annotations.SerializedName

data class TeacherConfigResponse(
    @SerializedName("flgVerCorreo")
    val flgSeeEmail: Boolean?,
    @SerializedName("flgVerCargo")
    val flgSeeProfile: Boolean?,
    @SerializedName("flgVerFechaNac")
    val flgSeeDateBorn: Boolean?
)
