/*
 * Annual conduct reply as nested nullable records: a course holds its period notes and a map of
 * named evaluations, each with its own notes.
 */
package pe.com.priririo.cubicol.domain.entity.conductYear

/** The annual conduct grades of one student: the notes per period and the evaluations. */
data class ConductAnnualPrinEntity(
    val status: String?,
    val notas: ConductAnnualNotesEntity?
)

data class ConductAnnualNotesEntity(
    val curNom: String?,
    val curAbr: String?,
    val notes: List<ConductAnnualNoteEntity>?,
    val evaluations: Map<String, ConductAnnualEvaluationsEntity>?
)

/**
 * Unlike the course's own list, these notes are held in a map and reached by key.
 */
data class ConductAnnualEvaluationsEntity(
    val evaDesc: String?,
    val notes: Map<String, ConductAnnualNoteEntity>?
)

/**
 * Every field is a nullable String, so the grade and its state need checks before use.
 */
data class ConductAnnualNoteEntity(
    val period: String?,
    val note: String?,
    val stateNote: String?
)
