/*
 * Pairs a status string with an optional advertising payload, read from "datos".
 */
package advertising

import com.google.gson.annotations.SerializedName

data class AdvertisingMainResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("datos")
    val datos: AdvertisingDataResponse?
)
