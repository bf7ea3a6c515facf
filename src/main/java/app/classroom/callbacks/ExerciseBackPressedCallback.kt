/*
 * Back-press handler, enabled from construction, that navigates the exercise screen up one level
 * and does nothing when the controller has no current destination.
 */
package app.classroom.callbacks

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.ExerciseDetailFragment

class ExerciseBackPressedCallback(private val exerciseFragment: ExerciseDetailFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (exerciseFragment.navController.currentDestination != null) {
            exerciseFragment.navController.navigateUp()
        }
    }
}
