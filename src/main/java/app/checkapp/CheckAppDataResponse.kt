/*
 * Gson model for the version_code, url and mensaje values; any key absent from the JSON leaves its
 * field null.
 */
package app.checkapp

import com.google.gson.annotations.SerializedName

data class CheckAppDataResponse (
    @SerializedName("version_code") val versionCode:String?,
    @SerializedName("url") val url: String?,
    @SerializedName("mensaje") val mensaje: String?
)
