/*
 * Click listener whose action code, fixed at construction, picks the effect: 0 navigates the
 * library fragment up, and any other value opens the hosting MainActivity's drawer.
 */
package app.ralraren

import android.view.View
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryFragment

class LibraryClickListener(private val fragment: LibraryFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.navController.navigateUp()
            else -> {
                (fragment.activity as MainActivity).openDrawer()
            }
        }
    }
}
