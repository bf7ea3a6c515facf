package app.courier

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.courier.CourierFragment

/**
 * Enabled from creation, so it takes every back press while registered.
 */
class CourierBackCallback(private val fragment: CourierFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Only navigates back when there is a destination to return to
        if (fragment.navController.previousBackStackEntry?.destination != null) fragment.navController.navigateUp()
    }
}
