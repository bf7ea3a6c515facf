/*
 * Handles clicks on the medical screen: action 0 navigates up one destination, and any other value
 * opens the drawer. That path needs the fragment's activity to be a MainActivity, or the cast
 * throws.
 */
package app.medical

import android.view.View
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.medical_attention.MedicalFragment

class MedicalClickListener(
    private val fragment: MedicalFragment,
    private val action: Int
) : View.OnClickListener {

    private companion object {
        private const val defaultValue = 0
    }

    override fun onClick(v: View) {
        when (action) {
            defaultValue -> {
                fragment.navController.navigateUp()
            }

            else -> {
                (fragment.activity as MainActivity).openDrawer()
            }
        }
    }
}
