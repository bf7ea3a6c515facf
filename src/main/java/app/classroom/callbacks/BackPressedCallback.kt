/*
 * Intercepts back presses for the course detail screen from the start and pops its navigation
 * stack only when the current destination has a label.
 */
package app.classroom.callbacks

import androidx.activity.OnBackPressedCallback

import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment

class BackPressedCallback(
    private val fragment: CourseDetailFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val label = fragment.navController.currentDestination?.label
        // A missing or unlabeled destination still consumes the press, but nothing navigates.
        if (label != null) {
            fragment.navController.popBackStack()
        }
    }
}
