/*
 * Writes the given name into the drawer menu's user name text, replacing the earlier value.
 */
package app.main.observers

import pe.com.priririo.cubicol.features.ui.main.MainActivity

// Kotlin Lambda Class
class UserNameBinder(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(name: String) {
        activity.viewDataBinding.drawerMenu.userNameText.text = name
    }
}
