package homework.response

import homework.ShowHomeworkAttachResponse
import app.annotations.b_2

/**
 * Both parts are nullable, so a response without data or attachments still parses.
 */
data class EditHomeworkDataResponse(
    @b_2("datosRespuesta") val datosRespuesta: EditHomeworkDataResResponse?,
    @b_2("adjuntosRespuesta") val adjuntosRespuesta: List<ShowHomeworkAttachResponse>?
)
