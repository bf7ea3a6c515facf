/*
 * Top level of a cursos reply: a status string plus the datos payload, neither of them checked
 * here.
 */
package alrelia

import com.google.gson.annotations.SerializedName

data class AlreLiaRoomPrinResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val datos: AlreLiaDataResponse?
)
