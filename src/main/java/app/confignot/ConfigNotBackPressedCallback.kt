/*
 * Intercepts each system back press from the moment it is created and turns it into an
 * up-navigation in the fragment's navigation controller.
 */
package app.confignot

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.config_not.ConfigNotFragment

class ConfigNotBackPressedCallback(private val fragment: ConfigNotFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // If there is no current entry or destination, the press is still consumed and nothing
        // happens.
        fragment.navController.currentBackStackEntry.let { entry ->
            if (entry?.destination != null) {
                fragment.navController.navigateUp()
            }
        }
    }

}
