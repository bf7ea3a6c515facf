/*
 * Pops the event fragment's navigation back stack on system back, but only when a current
 * destination exists; the callback is created enabled.
 */
package app.calendar2

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment

class BackPressCallback(private val fragment: MyCalendarEventFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.navController.currentBackStackEntry?.destination != null) {
            fragment.navController.popBackStack()
        }
    }
}
