/*
 * Opens the main screen when the emitted value is true and does nothing on false. A null or
 * non-Boolean value makes the cast throw.
 */
package app.login

import android.content.Intent
import pe.com.priririo.cubicol.features.ui.login.LoginActivity
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class LoginSuccessObserver(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(output: Any?) {
        val shouldStart = output as Boolean
        if (shouldStart) activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}
