package exam

import app.annotations.b_2

/**
 * Extends the exam entry with an attempt list and result links. Kotlin names differ from JSON keys
 * for listado_intentos, url_examen and url_resultado, so renaming a property must keep the b_2 key
 * unchanged.
 */
data class GalriTiaSelectResponse(
    @b_2("idasigna") val idasigna: String?,
    @b_2("idexamen") val idexamen: String?,
    @b_2("nivel") val nivel: String?,
    @b_2("grado") val grado: String?,
    @b_2("salon") val salon: String?,
    @b_2("periodo") val periodo: String?,
    @b_2("unidad") val unidad: Any?,
    @b_2("fecini") val fecini: String?,
    @b_2("fecfin") val fecfin: String?,
    @b_2("minutos") val minutos: String?,
    @b_2("intentos") val intentos: String?,
    @b_2("flgVerResultado") val flgVerResultado: Boolean?,
    @b_2("listado_intentos") val intentosList: List<GalriTiaAttemptResponse>?,
    @b_2("veces") val veces: String?,
    @b_2("estado") val estado: String?,
    @b_2("publico") val publico: String?,
    @b_2("vigente") val vigente: String?,
    @b_2("salondes") val salondes: String?,
    @b_2("cursodes") val cursodes: String?,
    @b_2("titulo") val titulo: String?,
    @b_2("descripcion") val descripcion: String?,
    @b_2("r") val r: String?,
    @b_2("g") val g: String?,
    @b_2("b") val b: String?,
    @b_2("url_examen") val urlExam: String?,
    @b_2("url_resultado") val urlResult: String?
)
