/*
 * Converts each course, with its grades, evaluations and inner courses, into view rows. It keeps
 * the input order and passes null lists through as null. Each course also carries the secondary
 * background color read from storage.
 */
package app.examanswer

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationEvaluationEntity
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationNotasEntity
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationNotasSubEntity
import pe.com.priririo.cubicol.model.CategoryCourseView
import pe.com.priririo.cubicol.model.QualificationEvaluationView
import pe.com.priririo.cubicol.model.QualificationInternalCourseView
import pe.com.priririo.cubicol.model.QualificationNotasView

/** Maps each course's grades, evaluations and inner courses to the rows of the grades screen (period "0" is the final grade). */
class ExamAnswerRepository(private val secure: SecureStorage) {
    fun map(courses: List<QualificationNotasEntity>?): ArrayList<CategoryCourseView>? = courses?.mapTo(ArrayList()) { c ->
        CategoryCourseView(c.curNom, c.curAbr, notes(c.notas), evaluations(c.evaluaciones), c.interno?.map { i ->
            fun n(p: String) = i.notas?.firstOrNull { it.period == p }?.nota
            // n returns the first grade whose period matches, or null. Example: grades for periods
            // "1" and "0" fill the first and last arguments and leave the three between them null.
            // When a period appears twice, its first entry wins.
            QualificationInternalCourseView(i.curNom, i.curAbr, n("1"), n("2"), n("3"), n("4"), n("0"), evaluations(i.evaluaciones))
        }, secBG = secure.getSecondaryBackgroundColor())
    }

    private fun notes(list: List<QualificationNotasSubEntity>?) = list?.map { QualificationNotasView(it.period, it.nota) }

    private fun evaluations(list: List<QualificationEvaluationEntity>?) = list?.map { QualificationEvaluationView(it.evaDes, notes(it.notas)) }
}
