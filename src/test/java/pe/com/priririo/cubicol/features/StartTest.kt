/*
 * Follows the app's launch paths from SplashActivity. It covers first and repeat sign-ins through
 * the tutorial, staying signed in across a restart, logging out, and the toasts for a wrong
 * password and an unknown school. Each step builds the activity the previous one started, through
 * started, so the order of the hops is checked along the way. This class does not extend
 * OnTheStandIn; its own reset also puts TestSchool's server back on the school id that one test
 * changes.
 */
package pe.com.priririo.cubicol.features

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import pe.com.priririo.cubicol.features.ui.tutorial.TutorialActivity
import pe.com.priririo.cubicol.features.ui.main.myIncludeNav
import pe.cubicol.android.sanfrancisco.R

/** The app's start from SplashActivity, as Android runs it, against the school-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so the shadow always belongs to the application of the running test.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun server() {
        TestSchool.host()
    }

    @After
    fun reset() {
        // Puts the school id back after the unknown-school test, so later tests reach the seeded
        // school.
        TestSchool.server.schoolId("201211")
        stopKoin()
    }

    /** Logs out from the right drawer, back to the splash screen. */
    private fun logOut(main: MainActivity) {
        main.openDrawer()
        main.viewDataBinding.myIncludeNav.rlLogOutMenu.performClick()
        // Logging out must start the splash screen, which this consumes.
        started(SplashActivity::class.java)
    }

    @Test
    fun aFirstSignInShowsTheTutorialInTheSchoolsColoursAndTheNextGoesPastIt() {
        val login = login()
        // The colours are read before sign-in, in the order the tutorial's extras are compared
        // below.
        val colours = login.myViewModel.preferences!!.let { listOf(it.getSecondaryBackgroundColor(), it.getPrimaryBackgroundColor()) }
        signIn(login, "fam.garcia", "Garcia2025")
        val tutorial = tutorial()
        assertEquals(colours, listOf(tutorial.intent.getStringExtra("colorBG"), tutorial.intent.getStringExtra("priBG")))
        // The tutorial's container is painted with the primary colour, the second in the list.
        assertEquals(Color.parseColor(colours[1]), (tutorial.viewDataBinding.tutorialContainer.background as ColorDrawable).color)
        val next = tutorial.viewDataBinding.btnTutorial
        assertEquals("Siguiente", next.text)
        next.performClick()
        next.performClick()
        // After two taps the tutorial is on its last page, and the pause lets the button's label
        // change.
        TestSchool.idleUntil(300) { false }
        assertEquals("¡Empezar!", next.text)
        next.performClick()
        // back on the main screen doesn't return to the tutorial
        assertTrue(tutorial.isFinishing)
        logOut(started(MainActivity::class.java))
        // the same user's next sign-in: the tutorial goes on to the main screen by itself
        signIn(started(LoginActivity::class.java), "fam.garcia", "Garcia2025")
        // This time the tutorial is only caught, not tapped: it starts the main screen by itself
        // and finishes.
        val again = started(TutorialActivity::class.java)
        started(MainActivity::class.java)
        assertTrue(again.isFinishing)
    }

    @Test
    fun aSignedInUserStartsOnTheMainScreenUntilLoggedOut() {
        signIn(login(), "fam.garcia", "Garcia2025")
        tutorial().viewDataBinding.btnSkip.performClick()
        started(MainActivity::class.java)
        // the app started again: the login screen forwards to the main screen
        login()
        logOut(started(MainActivity::class.java))
        // after log out the login screen stays for the user to sign in
        started(LoginActivity::class.java)
        val next = mutableListOf<String?>()
        // For the whole two seconds, since the condition is always false, every activity started
        // is collected; none may be the main screen.
        TestSchool.idleUntil(2000) { generateSequence { app.nextStartedActivity }.forEach { next += it.component?.className }; false }
        assertTrue(next.toString(), MainActivity::class.java.name !in next)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        val login = login()
        signIn(login, "fam.garcia", "wrong")
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getLatestToast() != null })
        assertEquals("Usuario o contrasena incorrectos", ShadowToast.getTextOfLatestToast())
        // A failed sign-in starts no activity.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun anUnknownSchoolShowsTheMessageAndGoesNoFurther() {
        // The splash screen then sends this unknown id, and the server rejects it.
        TestSchool.server.schoolId("999999")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getLatestToast() != null })
        assertEquals("Identificador de colegio no valido", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
    }
}
