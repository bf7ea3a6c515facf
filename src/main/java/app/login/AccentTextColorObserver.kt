/*
 * Paints the login header, label and link text in one colour string. A null value changes nothing,
 * and an unreadable string throws before any text changes.
 */
package app.login

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.login.LoginActivity

class AccentTextColorObserver(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(output: Any?) {
        (output as String?)?.let {
            activity.viewDataBinding.headerText.setTextColor(Color.parseColor(it))
            activity.viewDataBinding.labelText.setTextColor(Color.parseColor(it))
            activity.viewDataBinding.linkText.setTextColor(Color.parseColor(it))
        }
    }
}
