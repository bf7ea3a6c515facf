package app.rentelix

import com.google.gson.annotations.SerializedName

/**
 * A file of a library book, in the order of RalraRenAttachEntity.
 */
data class RalraRenAttachment(
    @SerializedName("publicacion") val id: String?,
    @SerializedName("adjunto") val name: String?,
    @SerializedName("ruta") val path: String?,
    @SerializedName("nombre") val size: String?,
    @SerializedName("tipo_archivo") val mimeType: String?,
    @SerializedName("bytes") val extension: String?,
    @SerializedName("reenviado") val createdAt: String?,
    @SerializedName("vista_previa") val updatedAt: Boolean?,
    @SerializedName("vista_previa_url") val publicationId: String?
)
