package app.confignot

import android.view.View
import pe.com.priririo.cubicol.features.ui.config_not.ConfigNotFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity

/**
 * Click handler whose behaviour is fixed at construction by the action code; one listener class
 * serves both toolbar buttons.
 */
class ConfigNotClickListener(private val fragment: ConfigNotFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Action 0 navigates up; any other value is handed to the main activity
        when (action) {
            0 -> {
                // Pops this screen off the navigation stack.
                fragment.navController.navigateUp()
            }

            else -> {
                (fragment.activity as MainActivity).openDrawer()
            }
        }
    }

}
