/*
 * Listener that switches the list screen between two visibility states from a loosely typed value.
 */
package attendance2

import android.view.View
import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment
import app.databinding.ContentListBinding

internal class LoadingVisibilityListener(
    private val fragment: AttendanceFragment,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        (fragment.viewDataBinding as ContentListBinding).apply {
            // Only a Boolean true picks this branch; null, false or any other object, such as the
            // string "true", takes the else branch.
            if (param == true) {
                toolbar.root.visibility = View.VISIBLE
                // INVISIBLE hides the list and empty text but keeps their layout space.
                listSecond.visibility = View.INVISIBLE
                emptyText.visibility = View.INVISIBLE
            } else {
                // GONE removes the toolbar root from layout entirely.
                toolbar.root.visibility = View.GONE
                listSecond.visibility = View.VISIBLE
                emptyText.visibility = View.VISIBLE
            }
        }
    }
}
