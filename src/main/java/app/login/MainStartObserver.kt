package app.login

import android.content.Intent
import pe.com.priririo.cubicol.features.ui.login.LoginActivity
import pe.com.priririo.cubicol.features.ui.tutorial.TutorialActivity

class MainStartObserver(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(output: Any?) {
        // Any non-null string, even an empty one, opens the tutorial (which goes on to the main
        // screen), tinted with the school's colours that the login screen shows.
        val shouldStart = output as String?
        val pref = activity.myViewModel.preferences
        if (shouldStart != null) activity.startActivity(Intent(activity, TutorialActivity::class.java)
            .putExtra("colorBG", pref?.getSecondaryBackgroundColor()).putExtra("priBG", pref?.getPrimaryBackgroundColor()))
    }
}
