/*
 * Click listener that passes its course item and row position to CourseNoteAdapter.onClick. Every
 * type value leads to the same call.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.CategoryCourseView

class CategoryCoursePositionClickListener(
    private val owner: CourseNoteAdapter,
    private val item:CategoryCourseView,
    private val position: Int,
    private val type: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 ->  owner.onClick(item,position)
            else -> owner.onClick(item,position)
        }
    }
}
