package pe.com.priririo.cubicol.features

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import notification.config.ConfigNotDialogFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.ui.login.LoginActivity
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity
import pe.cubicol.android.sanfrancisco.R

/** The screen tests' start: the seed parent signs in from the splash screen, and the main screen it
 *  starts opens past the notification setup dialog that a first start shows. */
fun signedInParent(): MainActivity = signedIn("fam.garcia", "Garcia2025")

/** The same start for another seed account. */
fun signedIn(user: String, password: String): MainActivity {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    assertTrue(TestSchool.idleUntil(8000) { app.peekNextStartedActivity() != null })
    val login = Robolectric.buildActivity(LoginActivity::class.java, app.nextStartedActivity).setup().get()
    login.findViewById<EditText>(R.id.mUser)!!.setText(user)
    login.findViewById<EditText>(R.id.mPwd)!!.setText(password)
    login.viewDataBinding.actionButton.performClick()
    assertTrue(TestSchool.idleUntil(8000) { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
    val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
    val config = { main.supportFragmentManager.findFragmentByTag("MY_CONFIG_NOTY_DIALOG_FRAGMENT") as ConfigNotDialogFragment? }
    assertTrue(TestSchool.idleUntil(8000) { (main.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount ?: 0) > 0 && config() != null })
    config()!!.binding.closeButton.performClick()
    TestSchool.idleUntil(500) { false }
    return main
}

/** The texts a view and its children show. */
fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
    if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
    if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    return out
}
