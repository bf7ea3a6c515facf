/*
 * Gson model for one recorded video: id, nombre, extension and url are all nullable strings.
 */
package onlineclass2

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("id")
    val id: String?,
    @SerializedName("nombre")
    val nombre: String?,
    @SerializedName("extension")
    val extension: String?,
    @SerializedName("url")
    val url: String?
)
