package app.qualification

import app.annotations.b_2

/**
 * "interno" adds a nested map of internal courses; every collection here may be null rather than
 * empty.
 */
data class QualificationNotasResponse2(
    @b_2("curnom") val curNom: String?,
    @b_2("curabr") val curAbr: String?,
    @b_2("notas") val notas: List<QualificationNotasSubResponse2>?,
    @b_2("evaluaciones") val evaluaciones :  Map<String, QualificationEvaluationResponse2>?,
    @b_2("interno") val interno :  Map<String, QualificationInternalResponse2>?,
)
