/*
 * Tints the bottom navigation background with a color string; null leaves it as is.
 */
package app.main.observers

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class ToolbarBackgroundTinter(private val activity: MainActivity) : (String?) -> Unit {
    override fun invoke(color: String?) {
        color?.let {
            val viewDataBinding = activity.viewDataBinding
            // Text Color.parseColor can't read throws IllegalArgumentException, so no tint is set.
            viewDataBinding.bottomNavigation.background.setTint(Color.parseColor(it))
        }
    }
}
