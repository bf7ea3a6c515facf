/*
 * Runs the app end to end under Robolectric. The test server is started and hooked in, the splash
 * screen is built, and then every activity the app starts is built in turn until none starts
 * within eight seconds. The visible texts and background colours of the last screen are then
 * printed. Koin is stopped after the run so that the next test can start it again.
 */
package pe.com.priririo.cubicol

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): starts the school-server stand-in and the app
 * as Android does (manifest → Application, Cubicol, which starts Koin → SplashActivity), launches each
 * activity the app starts, and prints the screen it reached and what that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @After
    fun stop() = org.koin.core.context.stopKoin()

    @Test
    fun start() {
        TestSchool.host()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // setup drives the activity through create, start and resume, so its first network calls
        // and navigation are already under way.
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Each pass waits up to 8 s for a new start intent, and the loop ends as soon as one wait
        // times out, which leaves screen as the last activity built.
        while (TestSchool.idleUntil(8000) { app.peekNextStartedActivity() != null }) {
            val next = app.nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        println("Screen reached: ${screen.javaClass.simpleName}")
        println("It shows: " + texts(screen.window.decorView).joinToString(" | "))
        // Only the low 24 bits are printed, so alpha is dropped: 0xFF3366CC gives #3366CC.
        println("In colours: " + colours(screen.window.decorView).distinct().joinToString(" ") { "#%06X".format(it and 0xFFFFFF) })
    }

    /**
     * A hidden group's own background still counts, but its children are skipped.
     */
    private fun colours(v: View): List<Int> = listOfNotNull((v.background as? ColorDrawable)?.color) +
        if (v is ViewGroup && v.visibility == View.VISIBLE) (0 until v.childCount).flatMap { colours(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
