/*
 * Builds the conduct table from the yearly entity, and a null entity or notas gives null.
 * Evaluation rows follow the course row in the iteration order of the evaluations map.
 */
package app.conduct

import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualNoteEntity
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualPrinEntity
import pe.com.priririo.cubicol.model.ConductAnnualView

/** Maps the year's conduct to rows: the course first, then each evaluation, with the grade of periods 1-4 and the final one (period 0). */
class ConductMapper {
    fun map(entity: ConductAnnualPrinEntity?): ArrayList<ConductAnnualView>? = entity?.notas?.let { n ->
        val rows = arrayListOf(row(n.curNom, n.notes))
        n.evaluations?.values?.mapTo(rows) { row(it.evaDesc, it.notes?.values?.toList()) }
        rows
    }

    private fun row(name: String?, notes: List<ConductAnnualNoteEntity>?): ConductAnnualView {
        // Takes the first note for the period, and a missing period leaves its column null; for
        // example, notes for periods 1 and 0 only give null in columns 2 to 4.
        fun note(period: String) = notes?.firstOrNull { it.period == period }?.note
        return ConductAnnualView(name, note("1"), note("2"), note("3"), note("4"), note("0"))
    }
}
