/*
 * Maps one cursos entry of AlreLiaDataResponse to nullable fields, with @SerializedName turning
 * snake_case keys such as url_foto_responsable and total_nl into camelCase properties; any key
 * missing from the JSON stays null.
 */
package alrelia

import com.google.gson.annotations.SerializedName

/**
 * Every field but totalNl is a String, so r, g, b, rt, gt and bt arrive unparsed; totalNl accepts
 * a JSON number or a numeric string, and any other text makes Gson throw.
 */
data class ClassRoomResponse(
    @SerializedName("curso") val curso: String?,
    @SerializedName("curnom") val curnom: String?,
    @SerializedName("curabr") val curabr: String?,
    @SerializedName("empcod") val empcod: String?,
    @SerializedName("salon") val salon: String?,
    @SerializedName("salondes") val salondes: String?,
    @SerializedName("nivel") val nivel: String?,
    @SerializedName("grado") val grado: String?,
    @SerializedName("seccion") val seccion: String?,
    @SerializedName("grupo") val grupo: String?,
    @SerializedName("gruponom") val gruponom: String?,
    @SerializedName("grupoabr") val grupoabr: String?,
    @SerializedName("r") val r: String?,
    @SerializedName("g") val g: String?,
    @SerializedName("b") val b: String?,
    @SerializedName("rt") val rt: String?,
    @SerializedName("gt") val gt: String?,
    @SerializedName("bt") val bt: String?,
    @SerializedName("responsable") val responsable: String?,
    @SerializedName("url_foto_responsable") val urlFotoResponsable: String?,
    @SerializedName("total_nl") val totalNl: Int?
)
