package exam

import app.annotations.b_2

/**
 * Like the plain exam data, but adds a score-visibility flag beside the answer one.
 */
data class GalriTiaSelectDataResponse(
    @b_2("examenes") val examenes: List<GalriTiaSelectResponse>?,
    @b_2("flgVerPuntajeExamen") val flgVerPuntajeExamen: Boolean?,
    @b_2("flgVerRespuestaExamen") val flgVerRespuestaExamen: Boolean?
)
