/*
 * Top-level homework reply holding status, the datos payload and a rubricas value that Gson leaves
 * untyped as Any.
 */
package homework

import com.google.gson.annotations.SerializedName

data class ShowHomeworkMainResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val datos: ShowHomeworkDataResponse?,
    @SerializedName("rubricas") val rubricas: Any?,
)
