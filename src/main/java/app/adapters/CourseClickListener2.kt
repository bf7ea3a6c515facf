/*
 * Turns a click on one of a course row's grade cells into a call to the adapter's noteCallback,
 * passing the course and a string code.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.QualificationInternalCourseView

class CourseClickListener2(
    private val owner: CourseNoteAdapter2,
    private val course: QualificationInternalCourseView,
    private val type: Int,
) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when(type) {
           // Codes 0 to 3 map to "1" to "4", so type 2 sends "3"; any other code sends "0".
           0 -> owner.noteCallback.invoke(course, "1")
           1 -> owner.noteCallback.invoke(course, "2")
           2 -> owner.noteCallback.invoke(course, "3")
           3 -> owner.noteCallback.invoke(course, "4")
            else -> owner.noteCallback.invoke(course, "0")
        }

    }


}
