/*
 * Gson model for a homework write reply's payload: one nullable flag.
 */
package homework.write

import com.google.gson.annotations.SerializedName

data class WriteHomeworkDataResponse(
    @SerializedName("flgRespuesta")
    val flgRespuesta: Boolean?
)
