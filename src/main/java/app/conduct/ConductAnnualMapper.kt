/*
 * Turns the year's conduct answer into domain entities: the course's name, abbreviation and notes,
 * plus each evaluation with its description and notes. Map keys are kept as they arrive and only
 * the values are converted. A null at any level stays null.
 */
package app.conduct

import android.content.Context
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualEvaluationsEntity
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualNoteEntity
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualNotesEntity
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualPrinEntity

/** Maps the year's conduct answer to its domain entity. */
class ConductAnnualMapper(private val context: Context) {
    fun map(response: ConductAnnualPrinResponse): ConductAnnualPrinEntity = ConductAnnualPrinEntity(response.status, response.notas?.let { n ->
        ConductAnnualNotesEntity(n.curNom, n.curAbr, n.notes?.map(::note),
            n.evaluations?.mapValues { (_, e) -> ConductAnnualEvaluationsEntity(e.evaDesc, e.notes?.mapValues { note(it.value) }) })
    })

    private fun note(n: ConductAnnualNoteResponse) = ConductAnnualNoteEntity(n.period, n.note, n.stateNote)
}
