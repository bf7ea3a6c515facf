/*
 * Top-level Gson envelope holding a status string, the nested data payload and a log string, all
 * nullable.
 */
package homework.response

import com.google.gson.annotations.SerializedName

data class EditHomeworkMainResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val datos: EditHomeworkDataResponse?,
    @SerializedName("log") val log:String?
)
