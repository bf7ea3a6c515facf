package app.courier

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment

/**
 * Enabled from creation, so it takes every back press while registered.
 */
class ComposeReplyBackCallback(private val fragment: ComposeReplyFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Only validate and leave when there is a destination to return to
        if (fragment.navController.previousBackStackEntry?.destination != null) fragment.validateAndExit()
    }
}
