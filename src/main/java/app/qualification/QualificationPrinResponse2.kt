package app.qualification

import app.annotations.b_2

/**
 * numperiodos arrives as a string, so callers must parse it and handle null or non-numeric text.
 */
data class QualificationPrinResponse2(
    @b_2("status") val status: String?,
    @b_2("numperiodos") val numPeriod: String?,
    @b_2("concolor") val conColor: String?,
    @b_2("notas") val notas: Map<String, QualificationNotasResponse2>?,
)
