/*
 * Gson model of an update-version response; a key missing from the JSON leaves its field null.
 */
package app.update

import com.google.gson.annotations.SerializedName

data class UpdateVersionMainResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("log")
    val log: String?
)
