/*
 * Applies one color string to four text views of the drawer menu: code, role, user name and title.
 */
package app.main.observers

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.main.MainActivity

// Kotlin Lambda Class
class ColorTextBinder(private val activity: MainActivity) : (String) -> Unit {
    /**
     * Color.parseColor throws IllegalArgumentException for a string it can't read. Every line
     * parses the same string, so the first call fails before any view changes.
     */
    override fun invoke(color: String) {
        activity.viewDataBinding.drawerMenu.codeText.setTextColor(Color.parseColor(color))
        activity.viewDataBinding.drawerMenu.roleText.setTextColor(Color.parseColor(color))
        activity.viewDataBinding.drawerMenu.userNameText.setTextColor(Color.parseColor(color))
        activity.viewDataBinding.drawerMenu.titleText.setTextColor(Color.parseColor(color))
    }
}
