/*
 * Click listener whose behaviour is fixed by the action code given at construction.
 */
package gallery

import android.view.View
import pe.com.priririo.cubicol.features.ui.gallery.GalleryFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class GalleryClickListener(
    private val fragment: GalleryFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Code 0 opens the drawer, so the fragment's activity must be a MainActivity or the cast
        // throws; every other code navigates up.
        when (action) {
            TOOLBAR_NAVIGATION -> (fragment.activity as MainActivity).openDrawer()
            else -> fragment.navController.navigateUp()
        }
    }

    companion object {
        const val TOOLBAR_NAVIGATION = 0
    }
}
