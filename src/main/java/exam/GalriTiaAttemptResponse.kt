package exam

import app.annotations.b_2

/**
 * One past attempt at an exam. Scores, counts and time are kept as server strings, so callers
 * parse them.
 */
data class GalriTiaAttemptResponse(
    @b_2("intento") val intento: String?,
    @b_2("aciertos") val aciertos: String?,
    @b_2("errores") val errores: String?,
    @b_2("pendientes") val pendientes: String?,
    @b_2("blancos") val blancos: String?,
    @b_2("puntaje") val puntaje: String?,
    @b_2("porcentaje") val porcentaje: String?,
    @b_2("tiempo") val tiempo: String?,
    @b_2("fechahora") val fechahora: String?
)
