/*
 * Checks the notification settings, push routing and the downloaded-files screen through the real
 * activities, with TestSchool serving the app's data. typeSwitch reaches a type's switch through
 * the drawer entry bound as btnLibrary and waits for the settings list. tapPush delivers a message
 * with FirebaseStandIn, replays the posted notification's intent into SplashActivity and returns
 * whatever activity that starts. The switch test turns its type off and then on again, so it ends
 * with the type on.
 */
package pe.com.priririo.cubicol.features

import android.app.NotificationManager
import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import com.google.firebase.messaging.FirebaseStandIn
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.main.btnExam
import pe.com.priririo.cubicol.features.ui.main.btnLibrary
import pe.com.priririo.cubicol.features.ui.main.fab
import pe.com.priririo.cubicol.features.ui.main.myIncludeNav
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity
import pe.com.priririo.cubicol.notifications.MyFirebaseMessagingServices
import pe.cubicol.android.sanfrancisco.R

/** The notification settings, the pushes and the downloaded files, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : OnTheStandIn() {
    /**
     * A getter, so every use reads the shadow of the application that Robolectric set up for the
     * running test.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The switch of a notification type on the settings screen, opened from the right drawer. */
    private fun typeSwitch(main: MainActivity, type: String): SwitchCompat {
        main.openDrawer()
        // The drawer button bound as btnLibrary leads to the notification settings destination, as
        // the next wait confirms.
        main.viewDataBinding.myIncludeNav.btnLibrary.performClick()
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.configNotFragment })
        // The settings list has loaded once the type named in this check shows.
        assertTrue(TestSchool.idleUntil(8000) { texts(page(main)).contains("Mensajes") })
        // A row's first SwitchCompat in view order is taken as that type's switch.
        return find(row(main, type).itemView, SwitchCompat::class.java).first()
    }

    @Test
    fun aTypeTurnedOffInTheSetupDialogShowsOffInTheSettings() {
        // The setup lambda replaces the default close: it turns one type off and saves instead.
        val main = signedIn("fam.garcia", "Garcia2025") { dialog ->
            val list = find(dialog.requireView(), RecyclerView::class.java).first()
            // The dialog's adapter is filled asynchronously, so the search waits until the type is
            // present.
            assertTrue(TestSchool.idleUntil(8000) { dialog.adapter.configs.any { it.typeName == "Atencion medica" } })
            // The index in the adapter's configs is used as the list position, so list rows are
            // taken to follow the configs order.
            val medical = dialog.adapter.configs.indexOfFirst { it.typeName == "Atencion medica" }
            find(at(list, medical), SwitchCompat::class.java).first().performClick()
            dialog.binding.saveButton.performClick()
        }
        // Saving dismisses the setup dialog, so its tag no longer resolves.
        assertTrue(TestSchool.idleUntil(4000) { main.supportFragmentManager.findFragmentByTag("MY_CONFIG_NOTY_DIALOG_FRAGMENT") == null })
        assertTrue(!typeSwitch(main, "Atencion medica").isChecked)
        // Only the type turned off in the dialog shows off; another type stays on.
        assertTrue(typeSwitch(main, "Mensajes").isChecked)
    }

    @Test
    fun aTypeSwitchedOnTheSettingsScreenIsSavedAndShowsSoWhenReopened() {
        val main = signedInParent()
        // Trace: pass one taps the switch from on to off and expects false on reopening; pass two
        // taps it back and expects true.
        for (on in listOf(false, true)) { // off, then back on as the other tests expect
            typeSwitch(main, "Incidencias").performClick()
            val settings = screen(main) as pe.com.priririo.cubicol.features.ui.config_not.ConfigNotFragment
            // The screen reports that the save has finished before the test navigates away.
            assertTrue(TestSchool.idleUntil(4000) { settings.myViewModel.isLoading.value == false })
            main.viewDataBinding.fab.performClick() // to the wall, and the settings opened again
            assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.publishFragment })
            assertEquals(on, typeSwitch(main, "Incidencias").isChecked)
        }
    }

    /** Delivers a push of [type] as Firebase would and taps the notification it raises: the splash screen
     *  opens with the push, and routes it; what it starts, if anything. */
    private fun tapPush(type: String): Intent? {
        // The first topic the app subscribed to that matches the pattern receives the push.
        val topic = FirebaseStandIn.topics().first { it.matches(Regex("\\d{4}-01-A000[12]")) }
        val push = mapOf("titulo" to "Aviso $type", "body" to "Texto", "tipo" to type, "fecha" to "2026-12-14 10:00:00")
        // The service instance that Robolectric builds receives the message; send must report it
        // as delivered.
        assertTrue(FirebaseStandIn.send(Robolectric.setupService(MyFirebaseMessagingServices::class.java), topic, push))
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // The newest notification's content intent is unwrapped with its shadow, and
        // SplashActivity is built with the intent the tap would send.
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notifications.allNotifications.last().contentIntent).savedIntent).setup()
        // The wait's result is ignored: when the type routes nowhere, nothing starts and the
        // method returns null.
        TestSchool.idleUntil(4000) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    @Test
    fun aPushOpensTheScreenOfItsTypeAndOneOfNoKnownTypeOpensNothing() {
        signedInParent()
        // Type "1" routes to the incidents screen; MainActivity is then built with the intent the
        // splash screen started.
        val routed = Robolectric.buildActivity(MainActivity::class.java, tapPush("1")).setup().get()
        assertTrue(TestSchool.idleUntil(8000) { routed.navController.currentDestination?.id == R.id.incidenceFragment })
        // An unknown type starts no activity at all.
        assertEquals(null, tapPush("Q"))
    }

    @Test
    fun theDownloadedFilesAreListedAndOneOpens() {
        val main = signedInParent()
        // The file is written into filesDir before the explorer opens, so the explorer's listing
        // includes it.
        File(main.filesDir, "circular-marzo.pdf").writeText("%PDF-1.4 circular")
        main.openDrawer()
        main.viewDataBinding.myIncludeNav.btnExam.performClick()
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.fileExplorerFragment })
        assertTrue(TestSchool.idleUntil(4000) { texts(page(main)).contains("circular-marzo.pdf") })
        row(main, "circular-marzo.pdf").itemView.performClick()
        // Tapping a file asks the system to view it instead of showing it in the app.
        assertEquals(Intent.ACTION_VIEW, app.nextStartedActivity.action)
    }
}
