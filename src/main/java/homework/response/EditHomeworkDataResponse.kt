/*
 * Gson model that pairs one record's data with its list of attachment responses, both nullable.
 */
package homework.response

import homework.ShowHomeworkAttachResponse
import com.google.gson.annotations.SerializedName

data class EditHomeworkDataResponse(
    @SerializedName("datosRespuesta") val datosRespuesta: EditHomeworkDataResResponse?,
    @SerializedName("adjuntosRespuesta") val adjuntosRespuesta: List<ShowHomeworkAttachResponse>?
)
