/*
 * Shows the given string as the drawer header's subtitle text, replacing whatever was there.
 */
package app.main.observers

import pe.com.priririo.cubicol.features.ui.main.MainActivity

// Kotlin Lambda Class
class SubtitleBinder(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(subtitle: String) {
        activity.viewDataBinding.drawerHeader.subtitleText.text = subtitle
    }
}
