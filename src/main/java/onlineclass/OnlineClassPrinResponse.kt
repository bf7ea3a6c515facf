/*
 * Gson model for the outer response: status, a nested data object, and log.
 */
package onlineclass

import com.google.gson.annotations.SerializedName

data class OnlineClassPrinResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("datos")
    val data: OnlineClassDataResponse?,
    @SerializedName("log")
    val log: String?
)
