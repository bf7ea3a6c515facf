/*
 * Top-level Gson response pairing a "status" string with the "datos" label container.
 */
package courier.menu

import com.google.gson.annotations.SerializedName

data class CourierMenuPrinResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("datos")
    val datos: CourierMenuDataResponse?
)
