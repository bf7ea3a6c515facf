package courier2

import app.annotations.SerializedName

/**
 * Status arrives as a nullable string, so a reply that omits "status" still deserializes and
 * callers must handle null.
 */
data class CourierMoveMessagePrinResponse (
    @SerializedName("status")
    val status: String?
)
