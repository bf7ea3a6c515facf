package homework.write

import app.annotations.SerializedName

/**
 * flgRespuesta stays null when the key is missing, which differs from an explicit false.
 */
data class WriteHomeworkDataResponse(
    @SerializedName("flgRespuesta")
    val flgRespuesta: Boolean?
)
