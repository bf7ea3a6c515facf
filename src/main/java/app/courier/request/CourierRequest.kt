/*
 * Gson model of one page of a folder's message list: a status, then the messages under datos.
 */
package app.courier.request

import com.google.gson.annotations.SerializedName

/**
 * Answer of "mensajeria-listar-mensajes": one page of a folder.
 */
data class CourierRequest(
    @JvmField @SerializedName("status") val id: String?,
    @JvmField @SerializedName("datos") val data: CourierData?
)

data class CourierData(@JvmField @SerializedName("mensajes") val messages: List<CourierMessageItem>?)

/**
 * Each property holds the key in its annotation: id takes etiqueta, subject leido, body marca,
 * sender feclec, recipient publicacion, date titulo, status texto, priority fecpub, folder
 * importancia, flag adjunto, label usuario, size fecreg, hasAttachments fecmod, read nombre and
 * archived url_foto_usuario.
 */
data class CourierMessageItem(
    @JvmField @SerializedName("etiqueta") val id: String?,
    @JvmField @SerializedName("leido") val subject: String?,
    @JvmField @SerializedName("marca") val body: String?,
    @JvmField @SerializedName("feclec") val sender: String?,
    @JvmField @SerializedName("publicacion") val recipient: String?,
    @JvmField @SerializedName("titulo") val date: String?,
    @JvmField @SerializedName("texto") val status: String?,
    @JvmField @SerializedName("fecpub") val priority: String?,
    @JvmField @SerializedName("importancia") val folder: String?,
    @JvmField @SerializedName("adjunto") val flag: String?,
    @JvmField @SerializedName("usuario") val label: String?,
    @JvmField @SerializedName("fecreg") val size: String?,
    @JvmField @SerializedName("fecmod") val hasAttachments: String?,
    @JvmField @SerializedName("nombre") val read: String?,
    @JvmField @SerializedName("url_foto_usuario") val archived: String?
)
