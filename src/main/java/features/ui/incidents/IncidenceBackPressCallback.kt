/*
 * Back handler, enabled at creation, that moves the incidence fragment's navigation up when a
 * current destination exists and otherwise consumes the press.
 */
package features.ui.incidents

import pe.com.priririo.cubicol.features.ui.incidents.IncidenceFragment
import androidx.activity.OnBackPressedCallback

class IncidenceBackPressCallback(
    private val fragment: IncidenceFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (fragment.navController.currentBackStackEntry?.destination?.id != null) {
            fragment.navController.navigateUp()
        }
    }


}
