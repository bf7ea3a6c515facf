/*
 * Click listener for CourseNoteAdapter rows that turns its type into a string code for
 * onNoteClick: types 0 to 3 give "1" to "4", and any other type gives "0".
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.CategoryCourseView

class CategoryCourseClickListener(
    private val owner: CourseNoteAdapter,
    private val item: CategoryCourseView,
    private val type: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 ->  owner.onNoteClick(item,"1")
            1 ->  owner.onNoteClick(item,"2")
            2 ->  owner.onNoteClick(item,"3")
            3 ->  owner.onNoteClick(item,"4")
            else -> owner.onNoteClick(item,"0")
        }
    }
}
