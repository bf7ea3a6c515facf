package app.rentelix

import com.google.gson.annotations.SerializedName

/**
 * Only the top-level category fields live here; each publication in "publicaciones" is a full
 * RalraRenPublishResponse. A null list and an empty list are distinct values, and callers
 * must handle both.
 */
data class RalraRenResponse(
    @SerializedName("tipo") val type: String?,
    @SerializedName("subtipo") val subtype: String?,
    @SerializedName("subtipodes") val subtypeDescription: String?,
    @SerializedName("tipo_icono") val iconType: String?,
    @SerializedName("icono") val icon: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("descripcion") val description: String?,
    @SerializedName("publicaciones") val publications: List<RalraRenPublishResponse>?
) {
    // Labels use the original field names rather than the property names.
    override fun toString(): String =
        "RalraRenRespResponse(tipo=$type, subtipo=$subtype, subtipodes=$subtypeDescription" +
            ", tipoIcono=$iconType, icono=$icon, color=$color, description=$description" +
            ", publicaciones=$publications)"
}
