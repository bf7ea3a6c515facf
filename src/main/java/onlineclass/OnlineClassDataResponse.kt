/*
 * Gson model holding the link read from the JSON field "enlace".
 */
package onlineclass

import com.google.gson.annotations.SerializedName

data class OnlineClassDataResponse(
    @SerializedName("enlace")
    val link: String?
)
