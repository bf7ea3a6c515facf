/*
 * Paints the status bar, the root layout background and four of the activity's vector drawables in
 * one colour string. A null value changes nothing, and an unreadable string throws before anything
 * changes.
 */
package app.login

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.login.LoginActivity

class PrimaryColorObserver(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(output: Any?) {
        (output as String?)?.let {
            activity.window.statusBarColor = Color.parseColor(it)
            activity.viewDataBinding.rootLayout.setBackgroundColor(Color.parseColor(it))
            activity.pribg1Vector.fillColor = Color.parseColor(it)
            activity.pribg2Vector.fillColor = Color.parseColor(it)
            activity.cor2Vector.fillColor = Color.parseColor(it)
            activity.cor3Vector.fillColor = Color.parseColor(it)
        }
    }
}
