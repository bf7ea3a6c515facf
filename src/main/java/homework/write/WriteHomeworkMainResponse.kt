/*
 * Gson envelope for a homework write reply: a status, the nullable payload and a log string.
 */
package homework.write

import com.google.gson.annotations.SerializedName

data class WriteHomeworkMainResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("datos")
    val datos: WriteHomeworkDataResponse?,
    @SerializedName("log")
    val log: String?
)
