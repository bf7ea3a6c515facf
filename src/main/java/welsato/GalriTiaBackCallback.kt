/*
 * Handles the system back press for a GalriTiaFragment, enabled from creation, by moving up its
 * navigation controller when a current destination exists.
 */
package welsato

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.galriTia.GalriTiaFragment

class GalriTiaBackCallback(private val fragment: GalriTiaFragment) : OnBackPressedCallback(true)
{
    override fun handleOnBackPressed() {
        if (fragment.navController.currentDestination != null) {
            fragment.navController.navigateUp()
        }
    }
}
