package app.qualification

import app.annotations.b_2

/**
 * The JSON key here is "estado_nota", unlike "estado_nots" in ConductAnnualNoteResponse.
 */
data class QualificationNotasSubResponse2(
    @b_2("periodo") val period: String?,
    @b_2("nota") val nota: String?,
    @b_2("estado_nota") val estado_nota: String?,
)
