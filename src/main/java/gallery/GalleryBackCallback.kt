/*
 * Back-press callback, enabled from construction, that moves the fragment's navigation controller
 * up one level.
 */
package gallery

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.gallery.GalleryFragment

class GalleryBackCallback(private val fragment: GalleryFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Skips navigateUp while the controller has no current destination.
        if (fragment.navController.currentDestination != null) {
            fragment.navController.navigateUp()
        }
    }
}
