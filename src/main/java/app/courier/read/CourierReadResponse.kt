/*
 * Gson model of one read message. The para, cc, cco and leidos lists are ReadUserItem entries, and
 * every attachment is a ReadAttachItem; all fields are nullable.
 */
package app.courier.read

import com.google.gson.annotations.SerializedName

/**
 * Answer of "mensajeria-leer-mensaje": the message with its people and attachments.
 */
data class CourierReadResponse(
    @JvmField @SerializedName("para") val recipients: List<ReadUserItem>?,
    @JvmField @SerializedName("cc") val copies: List<ReadUserItem>?,
    @JvmField @SerializedName("cco") val blindCopies: List<ReadUserItem>?,
    @JvmField @SerializedName("leidos") val readers: List<ReadUserItem>?,
    @JvmField @SerializedName("asunto") val subject: String?,
    @JvmField @SerializedName("mensaje") val body: String?,
    @JvmField @SerializedName("de") val sender: String?,
    @JvmField @SerializedName("fecpub") val date: String?,
    @JvmField @SerializedName("adjuntos") val attachments: List<ReadAttachItem>?,
    @JvmField @SerializedName("publicacion") val id: String?,
    @JvmField @SerializedName("status") val status: String?
)

/**
 * A person, given by user id and name.
 */
data class ReadUserItem(
    @JvmField @SerializedName("usuario") val id: String?,
    @JvmField @SerializedName("nombre") val name: String?
)

/**
 * Each property holds the key in its annotation: name takes adjunto, extension takes nombre, size
 * takes mime, url takes bytes, type takes ruta, path takes cloud_storage, createdAt takes
 * vista_previa and owner takes vista_previa_url.
 */
data class ReadAttachItem(
    @JvmField @SerializedName("publicacion") val id: String?,
    @JvmField @SerializedName("adjunto") val name: String?,
    @JvmField @SerializedName("nombre") val extension: String?,
    @JvmField @SerializedName("mime") val size: String?,
    @JvmField @SerializedName("bytes") val url: String?,
    @JvmField @SerializedName("ruta") val type: String?,
    @JvmField @SerializedName("cloud_storage") val path: String?,
    @JvmField @SerializedName("vista_previa") val createdAt: String?,
    @JvmField @SerializedName("vista_previa_url") val owner: String?
)
