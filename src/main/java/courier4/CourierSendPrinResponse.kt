/*
 * Gson-mapped reply carrying status and publicacion strings; missing keys stay null.
 */
package courier4

import com.google.gson.annotations.SerializedName

data class CourierSendPrinResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("publicacion") val publicacion: String?
)
