/*
 * Holds the status string Gson parses from a courier deletion reply.
 */
package courier

import com.google.gson.annotations.SerializedName

data class CourierDeletePrinResponse(
    @SerializedName("status") val status: String?,
)
