/*
 * Pairs a status string with a publicacion string, both null when absent.
 */
package courier3

import com.google.gson.annotations.SerializedName

data class CourierSaveMessagePrinResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("publicacion") val publicacion: String?
)
