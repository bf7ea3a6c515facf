package app.login

import android.content.Intent
import pe.com.priririo.cubicol.features.ui.login.LoginActivity
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class MainStartObserver(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(output: Any?) {
        // Any non-null string, even an empty one, opens the main screen.
        val shouldStart = output as String?
        if (shouldStart != null) activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}
