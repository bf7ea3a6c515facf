/*
 * Holds one advertisement's JSON fields, read by Gson through their keys; width and height stay
 * strings, all nullable.
 */
package advertising

import com.google.gson.annotations.SerializedName

data class AdvertisingDataResponse(
    @SerializedName("vigente")
    val vigente: Boolean?,
    @SerializedName("width")
    val width: String?,
    @SerializedName("height")
    val height: String?,
    @SerializedName("tipo")
    val type: String?,
    @SerializedName("url")
    val url: String?
)
