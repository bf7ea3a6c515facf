package app.courier.write

import app.courier.read.ReadAttachItem
import app.courier.read.ReadUserItem
import com.google.gson.annotations.SerializedName

/**
 * Answer of "mensajeria-redactar": the draft prepared for a reply, reply-all or forward.
 */
data class CourierWriteDto(
    @JvmField @SerializedName("para") val recipients: List<ReadUserItem>?,
    @JvmField @SerializedName("cc") val copies: List<ReadUserItem>?,
    @JvmField @SerializedName("cco") val blindCopies: List<ReadUserItem>?,
    @JvmField @SerializedName("adjuntos") val attachments: List<ReadAttachItem>?,
    @JvmField @SerializedName("asunto") val subject: String?,
    @JvmField @SerializedName("mensaje") val body: String?,
    @JvmField @SerializedName("status") val sender: String?
)
