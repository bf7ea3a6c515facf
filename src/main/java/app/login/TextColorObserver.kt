/*
 * Sets the action button's text to the emitted colour string. A null value leaves it unchanged,
 * and an unreadable string throws.
 */
package app.login

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.login.LoginActivity

class TextColorObserver(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(output: Any?) {
        (output as String?)?.let {
            activity.viewDataBinding.actionButton.setTextColor(Color.parseColor(it))
        }
    }
}
