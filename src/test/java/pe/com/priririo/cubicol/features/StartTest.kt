package pe.com.priririo.cubicol.features

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.ui.login.LoginActivity
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity
import pe.cubicol.android.sanfrancisco.R

/** The app's start from SplashActivity, as Android runs it, against the school-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun server() {
        TestSchool.host()
    }

    @After
    fun reset() {
        TestSchool.server.schoolId("201211")
        stopKoin()
    }

    private fun login(): LoginActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(TestSchool.idleUntil(8000) { app.peekNextStartedActivity() != null })
        return Robolectric.buildActivity(LoginActivity::class.java, app.nextStartedActivity).setup().get()
    }

    /** Types the user and password into the login screen and presses its button. */
    private fun signIn(login: LoginActivity, user: String, password: String) {
        login.findViewById<EditText>(R.id.mUser)!!.setText(user)
        login.findViewById<EditText>(R.id.mPwd)!!.setText(password)
        login.viewDataBinding.actionButton.performClick()
    }

    @Test
    fun theSeedParentSignsInAndReachesTheMainScreen() {
        val login = login()
        signIn(login, "fam.garcia", "Garcia2025")
        assertTrue(TestSchool.idleUntil(8000) { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        val login = login()
        signIn(login, "fam.garcia", "wrong")
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getLatestToast() != null })
        assertEquals("Usuario o contrasena incorrectos", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun anUnknownSchoolShowsTheMessageAndGoesNoFurther() {
        TestSchool.server.schoolId("999999")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getLatestToast() != null })
        assertEquals("Identificador de colegio no valido", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
    }
}
