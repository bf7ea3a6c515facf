/*
 * Models one exam entry that Gson builds from JSON and that GalriTiaDataResponse carries in its
 * examenes list. Every property is nullable, so a key missing from the payload leaves null rather
 * than failing the parse.
 */
package exam

import com.google.gson.annotations.SerializedName

/**
 * Every key but unidad is read as a String, so callers must parse any numeric content themselves.
 * unidad is typed Any?, so Gson fills it with whatever JSON type arrives, such as a string, a
 * Double or a map.
 */
data class ExamResponse(
    @SerializedName("idasigna") val idasigna: String?,
    @SerializedName("idexamen") val idexamen: String?,
    @SerializedName("nivel") val nivel: String?,
    @SerializedName("grado") val grado: String?,
    @SerializedName("salon") val salon: String?,
    @SerializedName("periodo") val periodo: String?,
    @SerializedName("unidad") val unidad: Any?,
    @SerializedName("fecini") val fecini: String?,
    @SerializedName("fecfin") val fecfin: String?,
    @SerializedName("minutos") val minutos: String?,
    @SerializedName("intentos") val intentos: String?,
    @SerializedName("veces") val veces: String?,
    @SerializedName("estado") val estado: String?,
    @SerializedName("publico") val publico: String?,
    @SerializedName("vigente") val vigente: String?,
    @SerializedName("salondes") val salondes: String?,
    @SerializedName("cursodes") val cursodes: String?,
    @SerializedName("titulo") val titulo: String?,
    @SerializedName("descripcion") val descripcion: String?,
    @SerializedName("r") val r: String?,
    @SerializedName("g") val g: String?,
    @SerializedName("b") val b: String?
)
