package app.conduct

import app.annotations.b_2

/**
 * Both fields may be null; check status before reading notas, which may be absent.
 */
data class ConductAnnualPrinResponse(
    @b_2("status") val status: String?,
    @b_2("notas") val notas: ConductAnnualNotesResponse?,
)
