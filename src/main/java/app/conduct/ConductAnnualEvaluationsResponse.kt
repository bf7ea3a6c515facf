package app.conduct

import app.annotations.b_2

/**
 * Every field is nullable, so a response missing "evades" or "notas" still parses.
 */
data class ConductAnnualEvaluationsResponse(
    @b_2("evades") val evaDesc: String?,
    @b_2("notas") val notes: Map<String, ConductAnnualNoteResponse>?,
)
