package app.classroom

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.virtual_classroom.ClassroomFragment

/**
 * Scoped callback for the back press event in the [ClassroomFragment].
 */
class ClassroomBackPressedCallback(
    private val fragment: ClassroomFragment
) : OnBackPressedCallback(true) {
    /**
     * Pops only when the nav controller has a current destination, so an empty back stack is left
     * untouched.
     */
    override fun handleOnBackPressed() {
        // The callback is created enabled, so it intercepts every back press while registered.
        if (fragment.navController.currentBackStackEntry?.destination != null) {
            fragment.navController.popBackStack()
        }
    }

}
