package pe.com.priririo.cubicol.features

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdvertisingDialogFragment
import app.sessionexpired.SessionExpiredDialog
import com.google.firebase.messaging.FirebaseStandIn
import dialogs.LoadingDialogFragment
import java.time.Duration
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.publish.NewsNoveltiesFragment
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity
import pe.com.priririo.cubicol.notifications.MyFirebaseMessagingServices
import pe.cubicol.android.sanfrancisco.R

/** The main screen after sign-in: the wall, the drawers and the session, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainTest : OnTheStandIn() {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun wall(main: MainActivity) = main.findViewById<RecyclerView>(R.id.recyclerview)!!

    /** What each row of the wall shows: each is bound as the wall binds it and put on the screen,
     *  where its included parts bind on the next frame. */
    private fun wallTitles(main: MainActivity): List<String> =
        (0 until (main.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount ?: 0)).flatMap { rowTexts(main, it) }

    private fun rowTexts(main: MainActivity, i: Int): List<String> {
        val rv = wall(main)
        val a = rv.adapter!!
        val screen = main.window.decorView as ViewGroup
        val row = a.createViewHolder(rv, a.getItemViewType(i))
        a.bindViewHolder(row, i)
        screen.addView(row.itemView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return texts(row.itemView).also { screen.removeView(row.itemView) }
    }

    /** The row of the wall that shows [title], scrolled into view. */
    private fun wallRow(main: MainActivity, title: String): View =
        at(wall(main), (0 until wall(main).adapter!!.itemCount).first { title in rowTexts(main, it) })

    @Test
    fun theWallShowsTheSeedPublicationsAndScrollingLoadsTheNextPage() {
        val main = signedInParent()
        assertTrue(wallTitles(main).toString(), wallTitles(main).contains("Dia de la familia"))
        assertEquals(20, wall(main).adapter!!.itemCount)
        assertTrue(TestSchool.idleUntil(8000) { wall(main).scrollBy(0, 400); wall(main).adapter!!.itemCount > 20 })
        // the setup dialog of the first start subscribed the family's push topic (year-location-child)
        assertTrue(FirebaseStandIn.topics().toString(), FirebaseStandIn.topics().any { it.matches(Regex("\\d{4}-01-A000[12]")) })
    }

    @Test
    fun theWallsHeaderShowsTheSignedInUsersName() {
        val main = signedInParent()
        // a family's name is cut to its first word ("Padre de familia")
        assertTrue(shown(main).toString(), TestSchool.idleUntil(4000) { shown(main).contains("Padre") })
        assertTrue(shown(main).none { it.startsWith("[") })
    }

    @Test
    fun anAttachmentOfTheWallIsSavedAndOpenedInAViewer() {
        val main = signedInParent()
        val files = find(wallRow(main, "Dia de la familia"), RecyclerView::class.java).first()
        at(files, 0).findViewById<View>(R.id.imgDownloadAttach)!!.performClick()
        assertTrue(TestSchool.idleUntil(8000) { app.peekNextStartedActivity()?.action == android.content.Intent.ACTION_VIEW })
        assertEquals("image/*", app.nextStartedActivity.type)
        assertTrue(java.io.File(main.filesDir, "programa-familia.png").length() > 0)
    }

    @Test
    fun anOnlineClassOfTheWallOpensItsMeetingLink() {
        val main = signedInParent()
        pickChild(main, 1) // Diego's class has the online class
        assertTrue(TestSchool.idleUntil(8000) { wallTitles(main).contains("Reforzamiento de matematica") })
        val online = androidx.databinding.DataBindingUtil.getBinding<app.databinding.ListItemPublishOnlineClassBinding>(wallRow(main, "Reforzamiento de matematica"))!!
        online.img.performClick()
        // Meet isn't installed here, so its store page opens
        assertTrue(TestSchool.idleUntil(8000) { app.peekNextStartedActivity()?.action == android.content.Intent.ACTION_VIEW })
        assertEquals("market://details?id=com.google.android.apps.meetings", app.nextStartedActivity.dataString)
        pickChild(main, 0)
    }

    @Test
    fun aParentSwitchesChildAndTheWallShowsThatChildsPublications() {
        val main = signedInParent()
        pickChild(main, 1) // Diego, 1st of secondary A
        assertTrue(TestSchool.idleUntil(8000) { wallTitles(main).contains("Reforzamiento de matematica") })
        assertTrue(!wallTitles(main).contains("Lista de utiles"))
        pickChild(main, 0) // Lucia, 3rd of primary A
        assertTrue(TestSchool.idleUntil(8000) { wallTitles(main).contains("Lista de utiles") })
        assertTrue(!wallTitles(main).contains("Reforzamiento de matematica"))
    }

    @Test
    fun aRightDrawerOptionOpensItsDestinationAndBackTheWallsBarShowsAgain() {
        val main = signedInParent()
        option(main, "Horario", R.id.scheduleFragment)
        assertEquals(View.GONE, main.viewDataBinding.rootLayout.visibility)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.publishFragment })
        assertEquals(View.VISIBLE, main.viewDataBinding.rootLayout.visibility)
    }

    /** The expired-session dialog shows, and its button logs out to the splash screen. */
    private fun theDialogLogsOut(main: MainActivity) {
        assertTrue(TestSchool.idleUntil(8000) { main.supportFragmentManager.findFragmentByTag("SESSION_EXPIRED_DIALOG_FRAGMENT") != null })
        val dialog = main.supportFragmentManager.findFragmentByTag("SESSION_EXPIRED_DIALOG_FRAGMENT") as SessionExpiredDialog
        dialog.requireView().findViewById<View>(R.id.btnOk)!!.performClick()
        assertTrue(TestSchool.idleUntil(8000) { app.peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name })
        assertEquals("", main.myViewModel.secureStorage.getUserLogged())
        // the signed-in screen is gone, so back from the splash or login screen can't return to it
        assertTrue(main.isFinishing)
    }

    @Test
    fun anExpiredSessionShowsTheDialogAndLogOutReturnsToTheSplashScreen() {
        val main = signedInParent()
        TestSchool.server.expireTokens()
        pickChild(main, 0) // the first child, which the other tests expect the school to keep chosen
        theDialogLogsOut(main)
    }

    @Test
    fun anExpiredSessionIsRenewedAndTheScreenReloadsWithTheAdvertising() {
        val main = signedInParent()
        TestSchool.server.expireSessions()
        try {
            pickChild(main, 1) // Diego: the wall's reload is refused until the session is renewed
            val ad = { main.supportFragmentManager.findFragmentByTag("ADVERTISING_DIALOG_FRAGMENT") as AdvertisingDialogFragment? }
            assertTrue(TestSchool.idleUntil(8000) { ad()?.view != null })
            assertTrue(TestSchool.idleUntil(8000) { wallTitles(main).contains("Reforzamiento de matematica") })
            ad()!!.requireView().findViewById<View>(R.id.imgClose)!!.performClick()
            assertTrue(TestSchool.idleUntil(4000) { ad() == null })
            assertNull(main.supportFragmentManager.findFragmentByTag("SESSION_EXPIRED_DIALOG_FRAGMENT"))
        } finally {
            pickChild(main, 0)
        }
    }

    @Test
    fun anExpiredSessionTheSchoolDoesNotRenewShowsTheDialogAndLogsOut() {
        val main = signedInParent()
        TestSchool.server.sessionRenewal(false)
        try {
            TestSchool.server.expireSessions()
            pickChild(main, 0)
            theDialogLogsOut(main)
        } finally {
            TestSchool.server.sessionRenewal(true)
        }
    }

    @Test
    fun aRecreatedMainScreenSetsUpTheWallAgainAndKeepsTheLoadingDialogWhileLoading() {
        val main = signedInParent()
        // a rotation: the activity and the wall that the navigation host restores are made anew
        main.recreate()
        TestSchool.idleUntil(500) { false }
        val again = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller").get()
        assertTrue(TestSchool.idleUntil(8000) { (again.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount ?: 0) > 0 })
        // a second load while the first one's dialog shows keeps it on screen
        val wall = screen(again) as BaseFragment<*, *>
        TestSchool.idleUntil(1000) { false }
        repeat(2) { wall.myViewModel.showLoading(true); TestSchool.idleUntil(300) { false } }
        assertTrue(wall.childFragmentManager.fragments.any { it is LoadingDialogFragment && it.dialog?.isShowing == true })
        wall.myViewModel.showLoading(false)
    }

    @Test
    fun aPushShowsOnTheWallsBadgeWhichOpensTheNewsScreen() {
        val main = signedInParent()
        val topic = FirebaseStandIn.topics().first { it.matches(Regex("\\d{4}-01-A000[12]")) }
        val push = mapOf("titulo" to "Reunion de padres", "body" to "Viernes a las 6 pm", "tipo" to "N", "fecha" to "2026-12-14 10:00:00")
        assertTrue(FirebaseStandIn.send(Robolectric.setupService(MyFirebaseMessagingServices::class.java), topic, push))
        val badge = main.findViewById<View>(R.id.rlPushCount)!!
        assertTrue(TestSchool.idleUntil(8000) { badge.visibility == View.VISIBLE })
        badge.performClick()
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.newsNoveltiesFragment })
        assertTrue(TestSchool.idleUntil(4000) { texts(main.window.decorView).contains("Reunion de padres") })
        // a tap opens it as its notification would: the splash screen with the push
        val news = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as NewsNoveltiesFragment
        news.binding.mboundView1.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(app.nextStartedActivity.getStringExtra("DATA")!!.contains("Reunion de padres"))
    }
}
