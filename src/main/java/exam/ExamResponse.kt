package exam

import app.annotations.b_2

/**
 * One exam entry as the server sends it, keyed by the names in b_2. Numbers and dates arrive as
 * strings and stay unparsed here. unidad is Any? so it accepts whatever JSON type comes back.
 */
data class ExamResponse(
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
    @b_2("b") val b: String?
)
