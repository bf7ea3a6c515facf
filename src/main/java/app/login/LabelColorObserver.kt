/*
 * Tints the action button's background with one colour string and fills two of the activity's
 * vector drawables with it. A null value changes nothing.
 */
package app.login

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.login.LoginActivity

class LabelColorObserver(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(output: Any?) {
        (output as String?)?.let {
            activity.viewDataBinding.actionButton.background.setTint(Color.parseColor(it))
            activity.labelVector.fillColor = Color.parseColor(it)
            activity.cor1Vector.fillColor = Color.parseColor(it)
        }
    }
}
