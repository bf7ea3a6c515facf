/*
 * Re-arms the course fragment's isFirstLoad when the exam sheet closes, so the next exam emission
 * can open a sheet.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment

class ExamSheetDismissCallback(private val courseFragment : CourseDetailFragment) : () -> Unit {
    override fun invoke() {
        courseFragment.isFirstLoad = true
    }
}
