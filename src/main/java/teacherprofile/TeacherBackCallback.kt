/*
 * Handles back presses for a TeacherFragment from the moment it is created. It pops the back stack
 * only when a current entry exists; otherwise the press is consumed and nothing happens.
 */
package teacherprofile

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.virtual_classroom.teacherProfile.TeacherFragment

class TeacherBackCallback(
    private val fragment: TeacherFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val entry = fragment.navController.currentBackStackEntry

        if (entry?.destination != null) {
            fragment.navController.popBackStack()
        }
    }
}
