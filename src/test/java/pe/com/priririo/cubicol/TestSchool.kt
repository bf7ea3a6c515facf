/*
 * Test support shared by the Robolectric tests: a SchoolServer started lazily, host setup run once
 * the app is up, and a loop that drives the main looper until a condition holds or a real-time
 * limit passes.
 */
package pe.com.priririo.cubicol

import android.Manifest
import android.os.Looper
import androidx.core.content.FileProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseStandIn
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import school.stub.SchoolServer
import java.util.concurrent.TimeUnit

/** The school-server stand-in, started once per test JVM on a free loopback port; the app's
 *  BuildConfig.API_OAUTH_URL reads its address from the `cubicol.api.url` setting. */
object TestSchool {
    val server: SchoolServer by lazy {
        // Port 0 lets the system pick a free port. The URL property is set on the first touch of
        // server, so anything that reads cubicol.api.url must touch server first.
        SchoolServer.start(0).also { System.setProperty("cubicol.api.url", it.baseUrl()) }
    }

    /** What Android and Google hand the app here: the notification grant, and the messaging stand-in in
     *  place of Firebase's servers (the app has started Koin by then). */
    fun host() {
        // Reading server only forces the lazy start.
        server
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        loadKoinModules(module { single<FirebaseMessaging> { FirebaseStandIn.messaging() } })
        // FileProvider keeps the folders of the first app it served in a static cache; each test's app has its own
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Runs the main looper, its clock moving 50 ms a step (or, with [clock] false, standing while it
     *  runs what is due), until [done] or [ms] of real time pass. */
    fun idleUntil(ms: Long, clock: Boolean = true, done: () -> Boolean): Boolean {
        // Real time bounds the wait while the looper clock jumps 50 ms each pass. With the 10 ms
        // sleep there are at most 100 passes per real second, so a wait of 8000 ms can cover up to
        // 40 s of looper time.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS) else shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }
}
