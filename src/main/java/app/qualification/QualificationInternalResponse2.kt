package app.qualification

import app.annotations.b_2

/**
 * Same shape as QualificationNotasResponse2 without "interno", so internal entries do not nest
 * further.
 */
data class QualificationInternalResponse2(
    @b_2("curnom") val curnom: String?,
    @b_2("curabr") val curabr: String?,
    @b_2("notas") val notas: List<QualificationNotasSubResponse2>?,
    @b_2("evaluaciones") val evaluaciones :  Map<String, QualificationEvaluationResponse2>?,
)
