/*
 * Gson response model with a nullable status string read from the "status" key; the value stays
 * null when the key is absent.
 */
package courier2

import com.google.gson.annotations.SerializedName

data class CourierMoveMessagePrinResponse (
    @SerializedName("status")
    val status: String?
)
