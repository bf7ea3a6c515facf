/*
 * Takes a possibly null sessions entity and returns an ArrayList of category views, or null.
 */
package app.classroom2

import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity
import pe.com.priririo.cubicol.model.CategoryView

/** Maps the class sessions to the category views of a course. */
interface ExamSelectRepository {
    fun toCategoryViews(entity: VCSessionPrinEntity?): ArrayList<CategoryView>?
}
