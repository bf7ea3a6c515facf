/*
 * Handles back presses from creation on: it navigates up only when the current destination has a
 * label, and otherwise swallows the press.
 */
package fileexplorer

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.fileExplorer.FileExplorerFragment

class FileExplorerBackCallback(
    val fragment: FileExplorerFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.navController.currentDestination?.label != null) {
            fragment.navController.navigateUp()
        }
    }
}
