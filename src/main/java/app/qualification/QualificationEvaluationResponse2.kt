package app.qualification

import app.annotations.b_2

/**
 * Notes are keyed by string; a missing "notas" key leaves this null, not empty.
 */
data class QualificationEvaluationResponse2(
    @b_2("evades") val evaDes: String?,
    @b_2("notas") val notas: Map<String, QualificationNotasSubResponse2>?,
)
