/*
 * Top-level Gson reply holding status text and the datos object with the publications list.
 */
package app.publish2

import com.google.gson.annotations.SerializedName

data class PublishPrinResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val publishDataResponse: PublishDataResponse?
)
