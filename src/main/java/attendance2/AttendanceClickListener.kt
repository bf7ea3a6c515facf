/*
 * Click listener whose behaviour is fixed by the action code passed at construction.
 */
package attendance2

import android.view.View
import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity

internal class AttendanceClickListener(
    private val fragment: AttendanceFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            // Action 0 pops one back-stack entry; every other value, for example 1, opens the
            // drawer, and the host activity must be a MainActivity or the cast throws.
            0 -> {
                fragment.navController.popBackStack()
            }
            else -> {
                (fragment.activity as MainActivity).openDrawer()
            }
        }
    }
}
