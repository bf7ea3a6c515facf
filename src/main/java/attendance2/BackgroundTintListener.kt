/*
 * Listener that tints the background of the binding's first layout with a color string and ignores
 * null.
 */
package attendance2

import android.graphics.Color
import app.databinding.ContentListBinding
import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment

internal class BackgroundTintListener(
    private val fragment: AttendanceFragment,
) : (String?) -> Unit {

    override fun invoke(param: String?) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
        // hex value without its leading #.
        param?.let {
            (fragment.viewDataBinding as ContentListBinding).layoutFirst.background.setTint(Color.parseColor(it))
        }
    }
}
