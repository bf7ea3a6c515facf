/*
 * Click handler with a fixed mode: 0 navigates the fragment up, and any other value opens the
 * drawer, which needs the fragment's activity to be a MainActivity.
 */
package fileexplorer

import android.view.View
import pe.com.priririo.cubicol.features.ui.fileExplorer.FileExplorerFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class FileExplorerClickListener(
    val fragment: FileExplorerFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.navController.navigateUp()
            else -> (fragment.activity as MainActivity).openDrawer()
        }
    }
}
