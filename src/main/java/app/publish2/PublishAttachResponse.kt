/*
 * Gson model for one attachment, nested as adjunto in PublishesResponse; any key absent from the
 * JSON leaves its field null.
 */
package app.publish2

import com.google.gson.annotations.SerializedName

/**
 * Gson reads a JSON number for bytes into its text form.
 */
data class PublishAttachResponse(
    @SerializedName("publicacion") val publicacion: String?,
    @SerializedName("adjunto") val adjunto: String?,
    @SerializedName("nombre") val nombre: String?,
    @SerializedName("tipo_archivo") val tipoArchivo: String?,
    @SerializedName("bytes") val bytes: String?,
    @SerializedName("reenviado") val reenviado: String?,
    @SerializedName("ruta") val ruta: String?,
    @SerializedName("vista_previa") val vista_previa: Boolean?,
    @SerializedName("vista_previa_url") val vista_previa_url: String?
)
