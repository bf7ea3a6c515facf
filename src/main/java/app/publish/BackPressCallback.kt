/*
 * Back-press callback, enabled from creation, that pops the fragment's navigation back stack
 * whenever a current destination exists.
 */
package app.publish

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

internal class BackPressCallback(private val fragment: PublishFragment) :
    OnBackPressedCallback(true /* enabled by default */) {
    override fun handleOnBackPressed() {
        if (fragment.navController.currentBackStackEntry?.destination != null) {
            fragment.navController.popBackStack()
        }
    }
}
