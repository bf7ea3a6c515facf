/*
 * Models one exam entry in the select reply. It carries the same keys as ExamResponse plus a
 * flgVerResultado flag, a nested list of GalriTiaAttemptResponse rows and two url_ strings. Gson
 * fills it from JSON, and absent keys leave their properties null.
 */
package exam

import com.google.gson.annotations.SerializedName

/**
 * Three properties use Kotlin names that differ from their JSON keys: listado_intentos maps to
 * intentosList, url_examen to urlExam and url_resultado to urlResult. Renaming them must keep the
 * SerializedName values. As in ExamResponse, unidad stays Any?.
 */
data class GalriTiaSelectResponse(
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
    @SerializedName("flgVerResultado") val flgVerResultado: Boolean?,
    @SerializedName("listado_intentos") val intentosList: List<GalriTiaAttemptResponse>?,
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
    @SerializedName("b") val b: String?,
    @SerializedName("url_examen") val urlExam: String?,
    @SerializedName("url_resultado") val urlResult: String?
)
