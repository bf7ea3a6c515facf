/*
 * Back-press handler, enabled from construction, that moves the detail fragment's navigation
 * controller up a level when a current destination exists.
 */
package app.ralraren

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryDetailFragment

class LibraryDetailBackCallback(private val fragment: LibraryDetailFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.navController.currentDestination != null)
            fragment.navController.navigateUp()
    }
}
