/*
 * Top-level Gson reply holding a status string and the nested datos object.
 */
package app.checkapp

import com.google.gson.annotations.SerializedName

data class CheckAppMainResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val datos: CheckAppDataResponse?
)
