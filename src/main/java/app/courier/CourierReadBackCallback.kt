/*
 * Back-press handler for the courier read screen, enabled from creation; it pops the nav back
 * stack only when the current destination has a label, and otherwise consumes the press doing
 * nothing.
 */
package app.courier

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.courier.CourierReadFragment

class CourierReadBackCallback(val fragment: CourierReadFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        with(fragment) {
            if (navController.currentDestination?.label != null) {
                navController.popBackStack()
            }
        }
    }
}
