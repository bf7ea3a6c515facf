/*
 * Back-press handler, enabled from construction, that sends the library fragment's navigation
 * controller up one level whenever it has a current destination.
 */
package app.ralraren

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryFragment

class LibraryBackCallback(private val fragment: LibraryFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.navController.currentDestination != null)
            fragment.navController.navigateUp()
    }
}
