package pe.com.priririo.cubicol

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import school.stub.SchoolServer

/** The school-server stand-in, started once per test JVM on a free loopback port; the app's
 *  BuildConfig.API_OAUTH_URL reads its address from the `cubicol.api.url` setting. */
object TestSchool {
    val server: SchoolServer by lazy {
        SchoolServer.start(0).also { System.setProperty("cubicol.api.url", it.baseUrl()) }
    }

    /** Runs the main looper (where LiveData and the UI run) until [done] holds or time runs out. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
