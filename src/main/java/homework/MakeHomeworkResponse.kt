/*
 * Gson model of the reply to saving an answer: status, log and a data block holding only the date
 * string fecha.
 */
package homework

import com.google.gson.annotations.SerializedName

/** Reply to saving or updating a homework or forum answer. */
data class MakeHomeworkResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val datos: MakeHomeworkDataResponse?,
    @SerializedName("log") val log: String?
)

data class MakeHomeworkDataResponse(@SerializedName("fecha") val fecha: String?)
