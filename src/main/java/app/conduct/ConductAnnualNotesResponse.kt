package app.conduct

import app.annotations.b_2

/**
 * Notes arrive as a list here, while evaluations are keyed by string, so lookups differ.
 */
data class ConductAnnualNotesResponse(
    @b_2("curnom") val curNom: String?,
    @b_2("curabr") val curAbr: String?,
    @b_2("notas") val notes: List<ConductAnnualNoteResponse>?,
    @b_2("evaluaciones") val evaluations : Map<String, ConductAnnualEvaluationsResponse>?,
)
