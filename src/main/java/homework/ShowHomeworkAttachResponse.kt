/*
 * Carries one publication attachment as parsed by Gson. ShowHomeworkPublicationResponse.toEntities
 * copies it field by field into a ShowHomeworkAttachEntity.
 */
package homework

import com.google.gson.annotations.SerializedName

/**
 * Only vista_previa is typed Boolean. The bytes size arrives as a String and is passed on
 * unparsed.
 */
data class ShowHomeworkAttachResponse(
    @SerializedName("publicacion") val publicacion: String?,
    @SerializedName("adjunto") val adjunto: String?,
    @SerializedName("nombre") val nombre: String?,
    @SerializedName("tipo_archivo") val tipoArchivo: String?,
    @SerializedName("bytes") val bytes: String?,
    @SerializedName("reenviado") val reenviado: String?,
    @SerializedName("ruta") val ruta: String?,
    @SerializedName("cloud_storage") val cloudStorage: String?,
    @SerializedName("vista_previa") val vista_previa: Boolean?,
    @SerializedName("vista_previa_url") val vista_previa_url: String?,
)
