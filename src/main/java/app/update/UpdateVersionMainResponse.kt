package app.update

import app.annotations.SerializedName

/**
 * Both fields are nullable, so a response missing "status" or "log" still deserializes.
 */
data class UpdateVersionMainResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("log")
    val log: String?
)
