/*
 * Carries one rubric row parsed by Gson, with each property bound to the Spanish JSON key named in
 * its SerializedName annotation.
 */
package homework

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so a missing key becomes null. Scores such as puntos_max and
 * puntos stay text for callers to parse.
 */
data class RubricResponse(
    @SerializedName("publicacion") val publicacion: String?,
    @SerializedName("rubrica") val rubrica: String?,
    @SerializedName("criterio") val criterio: String?,
    @SerializedName("descripcion") val descripcion: String?,
    @SerializedName("escala") val escala: String?,
    @SerializedName("usureg") val usureg: String?,
    @SerializedName("fecreg") val fecreg: String?,
    @SerializedName("usumod") val usumod: String?,
    @SerializedName("fecmod") val fecmod: String?,
    @SerializedName("procal") val procal: String?,
    @SerializedName("evades") val evades: String?,
    @SerializedName("puntos_max") val puntosMax: String?,
    @SerializedName("escalades") val escalades: String?,
    @SerializedName("puntos") val puntos: String?,
    @SerializedName("significado") val significado: String?,
)
