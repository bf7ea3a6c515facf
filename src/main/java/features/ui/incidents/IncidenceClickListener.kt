/*
 * Click listener whose action code chooses the response: 0 navigates the incidence fragment up,
 * and any other value opens the drawer of the host activity, which must be a MainActivity.
 */
package features.ui.incidents

import pe.com.priririo.cubicol.features.ui.incidents.IncidenceFragment
import android.view.View
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class IncidenceClickListener(
    private val action: Int,
    private val fragment: IncidenceFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.navController.navigateUp()
            }
            else -> {
                (fragment.activity as MainActivity).openDrawer()
            }
        }
    }
}
