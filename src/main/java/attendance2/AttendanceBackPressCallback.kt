/*
 * Back-press handler, enabled from construction, that delegates to the fragment's navigation
 * controller.
 */
package attendance2

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment

internal class AttendanceBackPressCallback(
    private val fragment: AttendanceFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // With no current destination or a root-level one, the press is consumed and nothing
        // happens.
        if (fragment.navController.currentDestination?.parent != null) {
            fragment.navController.popBackStack()
        }
    }
}
