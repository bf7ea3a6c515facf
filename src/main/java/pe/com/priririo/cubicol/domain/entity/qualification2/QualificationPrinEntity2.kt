/*
 * Models the grade reply: courses with their period notes, evaluations and internal sub-courses,
 * plus getters that tell which of up to four periods exist.
 */
package pe.com.priririo.cubicol.domain.entity.qualification2

/** The grades of one student by course ("notas"); numPeriod tells how many periods it has. */
data class QualificationPrinEntity2(
    val status: String?,
    val numPeriod: String?,
    val conColor: String?,
    val notas: List<QualificationNotasEntity>?
) {
    /**
     * Each getter parses numPeriod on every read; a missing or non-numeric value yields null, not
     * false. With numPeriod "3", nrPer1 to nrPer3 are true and nrPer4 is false.
     */
    val nrPer1: Boolean? get() = numPeriod?.toIntOrNull()?.let { it >= 1 }
    val nrPer2: Boolean? get() = numPeriod?.toIntOrNull()?.let { it >= 2 }
    val nrPer3: Boolean? get() = numPeriod?.toIntOrNull()?.let { it >= 3 }
    /**
     * With numPeriod "0", all four getters are false.
     */
    val nrPer4: Boolean? get() = numPeriod?.toIntOrNull()?.let { it >= 4 }
}

/**
 * interno holds nested courses whose shape matches this one minus interno.
 */
data class QualificationNotasEntity(
    val curNom: String?,
    val curAbr: String?,
    val notas: List<QualificationNotasSubEntity>?,
    val evaluaciones: List<QualificationEvaluationEntity>?,
    val interno: List<QualificationInternalEntity>?
)

/**
 * Lacks interno, so the nesting stops one level down.
 */
data class QualificationInternalEntity(
    val curNom: String?,
    val curAbr: String?,
    val notas: List<QualificationNotasSubEntity>?,
    val evaluaciones: List<QualificationEvaluationEntity>?
)

/**
 * One named evaluation with its notes per period.
 */
data class QualificationEvaluationEntity(
    val evaDes: String?,
    val notas: List<QualificationNotasSubEntity>?
)

/**
 * One note of one period with its state, all nullable strings.
 */
data class QualificationNotasSubEntity(
    val period: String?,
    val nota: String?,
    val estadoNota: String?
)
