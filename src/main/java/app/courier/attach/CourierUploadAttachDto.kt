package app.courier.attach

import com.google.gson.annotations.SerializedName

/**
 * Answer of "mensajeria-adjuntar-archivo": the draft that holds the file and the file's number.
 */
data class CourierUploadAttachDto(
    @JvmField @SerializedName("status") val status: String?,
    @JvmField @SerializedName("publicacion") val message: String?,
    @JvmField @SerializedName("adjunto") val url: Int?
)
