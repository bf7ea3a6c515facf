/*
 * Handles taps on the course screen's navigation control: mode 0 opens the host activity's drawer,
 * and any other mode navigates up one destination.
 */
package app.classroom.callbacks

import android.view.View
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment

class CourseDetailClickListener(private val courseFragment: CourseDetailFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // The cast requires the fragment to be hosted by MainActivity.
            0 -> (courseFragment.activity as MainActivity).openDrawer()
            else -> courseFragment.navController.navigateUp()
        }
    }
}
