/*
 * Models the exam list reply: datos holds the exams plus two flags on showing score and answers,
 * and each exam carries dates, limits, attempts and colour.
 */
package pe.com.priririo.cubicol.domain.entity.listGalriTia

/** The online exams of one course, with their attempts; built by GalriTiaSelectMainMapperImpl. */
data class GalriTiaSelectMainEntity(
    val status: String?,
    val datos: GalriTiaSelectDataEntity?
)

/**
 * Both flags are nullable Booleans, so a missing value is neither true nor false and callers must
 * pick a default.
 */
data class GalriTiaSelectDataEntity(
    val examenes: List<GalriTiaSelectEntity>?,
    val flgVerPuntajeExamen: Boolean?,
    val flgVerRespuestaExamen: Boolean?
)

/**
 * Unlike the rest, r, g, b, urlExam and urlResult are non-null, so building one needs them; unidad
 * is Any? and must be type-checked before use; intentos is an Int, separate from the intentosList
 * of attempts.
 */
data class GalriTiaSelectEntity(
    val idasigna: String?,
    val idexamen: String?,
    val nivel: String?,
    val grado: String?,
    val salon: String?,
    val periodo: String?,
    val unidad: Any?,
    val fecini: String?,
    val fecfin: String?,
    val minutos: String?,
    val intentos: Int?,
    val flgVerResultado: Boolean?,
    val intentosList: List<GalriTiaAttemptEntity>?,
    val veces: String?,
    val estado: String?,
    val publico: String?,
    val vigente: String?,
    val salondes: String?,
    val cursodes: String?,
    val titulo: String?,
    val descripcion: String?,
    val r: String,
    val g: String,
    val b: String,
    val urlExam: String,
    val urlResult: String
)
