package exam

import app.annotations.b_2

/**
 * Holds the exam list and an answer-visibility flag; either may be null.
 */
data class GalriTiaDataResponse(
    @b_2("examenes") val examenes: List<ExamResponse>?,
    @b_2("flgVerRespuestaExamen") val flgVerRespuestaExamen: Boolean?
)
