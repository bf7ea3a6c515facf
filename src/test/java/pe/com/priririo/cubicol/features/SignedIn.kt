/*
 * Shared steps and view lookups for the Robolectric screen tests. They cover signing in from the
 * splash screen, catching each activity the app starts and building it, opening drawer options,
 * and finding texts, rows and screens in the live view tree. Robolectric does not launch a started
 * activity by itself, so started polls the application's shadow for the next started intent and
 * builds that activity with it; every flow is a chain of such hops. Every wait goes through
 * TestSchool.idleUntil, and a condition of false just lets pending work run for the given time.
 * OnTheStandIn calls TestSchool.host before each test and stops Koin after it.
 */
package pe.com.priririo.cubicol.features

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import notification.config.ConfigNotDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.dialog.chooseUnit.ChooseUnitDialogFragment
import pe.com.priririo.cubicol.features.ui.login.LoginActivity
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.main.fab
import pe.com.priririo.cubicol.features.ui.main.myIncludeNav
import pe.com.priririo.cubicol.features.ui.main.rvMenu
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity
import pe.com.priririo.cubicol.features.ui.tutorial.TutorialActivity
import pe.com.priririo.cubicol.features.ui.virtual_classroom.ClassroomFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment
import pe.cubicol.android.sanfrancisco.R

/** The screen tests' start: the seed parent signs in from the splash screen, and the main screen it
 *  starts opens past the notification setup dialog that a first start shows. */
fun signedInParent(): MainActivity = signedIn("fam.garcia", "Garcia2025")

/** The same start for another seed account; [setup] handles the notification setup dialog (closed by default). */
fun signedIn(user: String, password: String, setup: (ConfigNotDialogFragment) -> Unit = { it.binding.closeButton.performClick() }): MainActivity {
    // Each step consumes the activity start before it: the splash screen starts login, and the
    // sign-in starts the tutorial.
    signIn(login(), user, password)
    // a first sign-in shows the tutorial, which the user skips
    tutorial().viewDataBinding.btnSkip.performClick()
    val main = started(MainActivity::class.java)
    // A lambda, so every poll looks the dialog up again: it is added some time after the main
    // screen is built.
    val config = { main.supportFragmentManager.findFragmentByTag("MY_CONFIG_NOTY_DIALOG_FRAGMENT") as ConfigNotDialogFragment? }
    // Both must hold: the wall's list has rows and the setup dialog is showing, so setup never
    // runs against an empty screen.
    assertTrue(TestSchool.idleUntil(8000) { (main.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount ?: 0) > 0 && config() != null })
    setup(config()!!)
    // Gives the closing or saving dialog half a second to finish before the caller works with the
    // screen.
    TestSchool.idleUntil(500) { false }
    return main
}

/** The login screen that the app's start (the splash) shows a user not signed in. */
fun login(): LoginActivity {
    // Building the splash only starts the next activity; started then catches and builds the login
    // screen.
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    return started(LoginActivity::class.java)
}

/** Types the user and password into the login screen and presses its button. */
fun signIn(login: LoginActivity, user: String, password: String) {
    login.findViewById<EditText>(R.id.mUser)!!.setText(user)
    login.findViewById<EditText>(R.id.mPwd)!!.setText(password)
    // The fields are filled first because the button reads them when clicked; the !! makes a
    // missing field fail at once.
    login.viewDataBinding.actionButton.performClick()
}

/** The activity of [type] that the app started last, once it has, started as Android would. */
fun <T : android.app.Activity> started(type: Class<T>): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // peekNextStartedActivity only looks at the head of the queue without taking it, so a
    // different activity queued ahead makes this wait time out.
    assertTrue(TestSchool.idleUntil(8000) { app.peekNextStartedActivity()?.component?.className == type.name })
    // nextStartedActivity takes the intent off the queue, so the next call to started waits for
    // the activity started after this one.
    return Robolectric.buildActivity(type, app.nextStartedActivity).setup().get()
}

/** The tutorial that a sign-in started, once it has checked whether the user was here before (one who was
 *  goes on by itself): a tap before the check answers saves the user first, and the tutorial then goes on twice. */
fun tutorial(): TutorialActivity = started(TutorialActivity::class.java).also { t ->
    assertTrue(TestSchool.idleUntil(8000) { t.viewModel.viewModelScope.coroutineContext[Job]!!.children.none() })
}

/** The texts a view and its children show. */
fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
    // Blank texts are skipped, so an empty label never appears in the list.
    if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
    // Children are visited depth-first in layout order, so the first entry of the list is the
    // first text in the tree.
    if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    return out
}

/** Picks a child in the right drawer, then goes back to the wall with the button at the bottom. */
fun pickChild(main: MainActivity, position: Int) {
    main.openDrawer()
    at(main.viewDataBinding.myIncludeNav.rvChild, position).performClick()
    // One second for the chosen child's data to load before leaving the drawer.
    TestSchool.idleUntil(1000) { false }
    // The bottom button returns to the wall, so callers must open an option again afterwards.
    main.viewDataBinding.fab.performClick()
}

/** Opens a right-drawer option by its name and waits for [destination]. */
fun option(main: MainActivity, name: String, destination: Int) {
    main.openDrawer()
    // Only the menu rows currently laid out are searched, not every item in its adapter.
    val menu = main.viewDataBinding.myIncludeNav.rvMenu
    (0 until menu.childCount).map { menu.getChildAt(it) }.first { texts(it).contains(name) }.performClick()
    // The tap counts only if navigation reaches the expected destination.
    assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == destination })
}

/** Taps a screen's [menu] with the right drawer closed: the drawer opens (and is closed again). */
fun menuOpensTheDrawer(main: MainActivity, menu: View) {
    val drawer = main.viewDataBinding.drawerLayout
    // the drawer slides a step each frame drawn, and nothing draws frames here: each wait slides it on
    val settled = { open: Boolean -> TestSchool.idleUntil(4000) { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) == open && drawer.isDrawerVisible(GravityCompat.END) == open } }
    // Closing first makes the tap start from a closed drawer, whatever the screen left behind.
    drawer.closeDrawers()
    assertTrue(settled(false))
    menu.performClick()
    assertTrue(settled(true))
    drawer.closeDrawers()
    assertTrue(settled(false))
}

/** Taps a screen's [back] button: the screen before it shows. */
fun backLeaves(main: MainActivity, back: View) {
    // The destination under the current one, which needs a back stack at least two deep.
    val before = main.navController.previousBackStackEntry!!.destination.id
    back.performClick()
    assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == before })
}

/** The view of the screen on show. */
fun page(main: MainActivity): View = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    .childFragmentManager.fragments.first().requireView()

/** The views of [type] in [v] and its children. */
fun <T : View> find(v: View, type: Class<T>): List<T> =
    (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it), type) } else emptyList())

/** The row of a list on the screen that shows [text]. */
fun row(main: MainActivity, text: String): RecyclerView.ViewHolder =
    find(page(main), RecyclerView::class.java).filter { (it.adapter?.itemCount ?: 0) > 0 }.flatMap { list ->
        (0 until list.adapter!!.itemCount).mapNotNull { list.scrollToPosition(it); TestSchool.idleUntil(100) { false }; list.findViewHolderForAdapterPosition(it) }
    }.first { texts(it.itemView).any { t -> text in t } }

/** The screen on show in the navigation host, if any. */
fun screen(main: MainActivity): Fragment? =
    main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

/** The texts of the screen on show. */
fun shown(main: MainActivity) = screen(main)?.view?.let { texts(it) }.orEmpty()

/** The row at [i] of [list], scrolled into view. */
fun at(list: RecyclerView, i: Int): View {
    // A RecyclerView binds only rows near its view, so the position is scrolled to before its
    // holder is looked up.
    list.scrollToPosition(i)
    assertTrue(TestSchool.idleUntil(8000) { list.findViewHolderForAdapterPosition(i) != null })
    return list.findViewHolderForAdapterPosition(i)!!.itemView
}

/** The classroom (from the bottom navigation unless it is on show), once its courses are listed; then the period picked. */
fun classroom(main: MainActivity, period: Int = 3): ClassroomFragment {
    if (main.navController.currentDestination?.id != R.id.classroomFragment)
        // The tab is tapped only when another destination is showing, so an open classroom is
        // reused.
        main.viewDataBinding.bottomNavigation.findViewById<View>(R.id.classroomFragment)!!.performClick()
    // The course list fills asynchronously, and a screen of another type keeps the poll false
    // instead of throwing.
    assertTrue(TestSchool.idleUntil(8000) { ((screen(main) as? ClassroomFragment)?.viewDataBinding?.rvFirst?.adapter?.itemCount ?: 0) > 0 })
    val room = screen(main) as ClassroomFragment
    // Exactly four periods must be listed; the default period 3 is the fourth and last row.
    assertTrue(TestSchool.idleUntil(3000) { (room.viewDataBinding.rvSecond.adapter?.itemCount ?: 0) == 4 })
    at(room.viewDataBinding.rvSecond, period).performClick()
    // Short pause for the picked period to apply before the caller taps a course.
    TestSchool.idleUntil(300) { false }
    return room
}

/** A course of the classroom, its unit picked in the units dialog: the course detail once it lists publications. */
fun courseDetail(main: MainActivity, course: Int, unit: Int): CourseDetailFragment {
    val room = classroom(main)
    at(room.viewDataBinding.rvFirst, course).performClick()
    // The wait is for the dialog's view, not only the fragment, because its list is read right
    // after.
    assertTrue(TestSchool.idleUntil(3000) { room.childFragmentManager.findFragmentByTag("MY_CHOOSE_UNIT_DIALOG_FRAGMENT")?.view != null })
    val units = room.childFragmentManager.findFragmentByTag("MY_CHOOSE_UNIT_DIALOG_FRAGMENT") as ChooseUnitDialogFragment
    // Exactly these two units must be offered, in this order; unit 0 picks the first and 1 the
    // second.
    assertEquals(listOf("Unidad 7", "Unidad 8"), texts(units.requireView()).filter { it.startsWith("Unidad") })
    at(units.binding.recyclerList, unit).performClick()
    assertTrue(TestSchool.idleUntil(4000) { screen(main) is CourseDetailFragment })
    val detail = screen(main) as CourseDetailFragment
    // The detail counts as ready only once its exercise adapter has items.
    assertTrue(TestSchool.idleUntil(8000) { detail.myViewModel.exerciseAdapter.itemCount > 0 })
    TestSchool.idleUntil(300) { false }
    return detail
}

/** The screen tests' base: the stand-in and what Android and Google hand the app before each test, Koin stopped after. */
abstract class OnTheStandIn {
    @Before
    fun server() {
        TestSchool.host()
    }

    @After
    fun reset() {
        // Koin keeps one global context, and starting it while one is running throws, so each
        // test's app start needs it stopped here first.
        stopKoin()
    }
}

/** The device's file picker as a content provider: a picked file has its name, a size, a path and the type its name tells. */
class PickedFiles : android.content.ContentProvider() {
    override fun onCreate() = true
    /**
     * The type comes from the last path segment's extension; for example, one ending in "nota.txt"
     * gives "text/plain".
     */
    override fun getType(uri: android.net.Uri): String? = java.net.URLConnection.guessContentTypeFromName(uri.lastPathSegment)
    /**
     * Projection, selection and sort are ignored: every query returns one row whose name is the
     * last path segment, whose size is 5 and whose path is under /sdcard/Download/.
     */
    override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE, "_data"))
            .apply { addRow(arrayOf(uri.lastPathSegment, 5L, "/sdcard/Download/" + uri.lastPathSegment)) }
    /**
     * Nothing can be written: inserts return null, and deletes and updates change 0 rows.
     */
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
    override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
}
