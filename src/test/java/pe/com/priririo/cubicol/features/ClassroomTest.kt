/*
 * Robolectric tests of the virtual classroom that drive the real screens against the test server.
 * Each test signs in through the base class and moves by tapping views. Before asserting, it waits
 * with TestSchool.idleUntil for adapters, destinations or texts to appear. Private helpers open a
 * session's reading, tap its materials, collect RecyclerViews and switch the chosen child. Tests
 * that switch child switch back in a finally block, so the first child is chosen again even when
 * an assertion fails.
 */
package pe.com.priririo.cubicol.features

import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapters.UploadAttachAdapter2
import app.classroom.TeacherSummaryFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.dialog.newClassNotification.NotClassBottomSheet
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.main.fab
import pe.com.priririo.cubicol.features.ui.main.myIncludeNav
import pe.com.priririo.cubicol.features.ui.videoPreview.VideoPreviewFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.ClassroomFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.ExerciseDetailFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.WebViewFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.teacherProfile.TeacherFragment
import pe.cubicol.android.sanfrancisco.R

/** The virtual classroom of the parent's first child (3rd of primary A): periods and courses, a course's
 *  sessions and publications, the teacher's profile, a publication's detail. */
@RunWith(RobolectricTestRunner::class)
class ClassroomTest : OnTheStandIn() {
    @Test
    fun theClassroomListsTheChildsCoursesAndThePeriods() {
        val main = signedInParent()
        val room = classroom(main)
        // The whole first list is flattened into one text list, so the course names and the
        // teachers shown beside them are matched together.
        val courses = texts(room.viewDataBinding.rvFirst)
        // The collected texts are passed as the assertion message, so a failure prints what the
        // list actually showed; containsAll checks only presence, not order.
        assertTrue(courses.toString(), courses.containsAll(listOf("Matematica", "ANA ROJAS VEGA", "Comunicacion", "LUIS QUISPE MAMANI")))
        // Index 3 is the fourth period row of the second list.
        assertTrue(texts(at(room.viewDataBinding.rvSecond, 3)).contains("IV Bimestre"))
    }

    @Test
    fun aCourseOpensOnTheCurrentSessionOfTheChosenUnitAndAnotherSessionShowsItsPublications() {
        val main = signedInParent()
        val detail = courseDetail(main, 0, 0) // Matematica, Unidad 7 (the stand-in files this period's sessions there)
        assertTrue(shown(main).toString(), shown(main).containsAll(listOf("Matematica", "IV Bimestre", "Unidad 7", "Sumas y restas")))
        at(detail.viewDataBinding.listSecond, 0).performClick() // the first session has nothing published
        // An empty session is detected by the exercise adapter dropping to zero items after the
        // click, not by any visible empty view.
        assertTrue(TestSchool.idleUntil(8000) { detail.myViewModel.exerciseAdapter.itemCount == 0 })
    }

    @Test
    fun theTeachersProfileShowsTheTeacherAndTheCoursesInThisClassroom() {
        val main = signedInParent()
        val room = classroom(main)
        // flSeeProfile is looked up inside the first course row, so the profile opened belongs to
        // that row's teacher.
        at(room.viewDataBinding.rvFirst, 0).findViewById<View>(R.id.flSeeProfile)!!.performClick()
        // Navigation is awaited first; the profile's classroom text arrives later from the server,
        // which is why the second wait is longer.
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.teacherFragment })
        assertTrue(TestSchool.idleUntil(8000) { shown(main).contains("3ro Primaria A") })
        assertTrue(shown(main).toString(), shown(main).containsAll(listOf("ANA ROJAS VEGA", "ana.rojas@example.com", "Docente de Matematica", "Matematica")))
        // The drawer and back checks run last because backLeaves takes the test off the profile
        // screen.
        menuOpensTheDrawer(main, page(main).findViewById(R.id.flMenu)!!)
        backLeaves(main, page(main).findViewById(R.id.flBack)!!)
    }

    @Test
    fun theTeachersSummaryTabShowsTheTeachersSummary() {
        val main = signedInParent()
        at(classroom(main).viewDataBinding.rvFirst, 0).findViewById<View>(R.id.flSeeProfile)!!.performClick()
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is TeacherFragment })
        val teacher = screen(main) as TeacherFragment
        // Setting currentItem to 1 selects the second tab. The summary fragment exists only once
        // the pager creates it, so summary is a lambda that is re-evaluated on each poll and
        // yields an empty list until then.
        find(teacher.requireView(), ViewPager::class.java).single().currentItem = 1
        val summary = { teacher.childFragmentManager.fragments.filterIsInstance<TeacherSummaryFragment>().singleOrNull()?.view?.let { texts(it) }.orEmpty() }
        assertTrue(summary().toString(), TestSchool.idleUntil(8000) { summary().contains("Licenciada en Educacion, 12 anos ensenando matematica.") })
    }

    @Test
    fun aClassWithNoCoursesShowsTheEmptyState() {
        // This account signs in directly instead of as the parent, so the classroom shown belongs
        // to a class with no courses.
        val main = signedIn("alu.rios", "Rios2025") // 1st of primary A: no courses yet
        main.viewDataBinding.bottomNavigation.findViewById<View>(R.id.classroomFragment)!!.performClick()
        // A visible toolbar marks the screen as loaded, so an empty adapter afterwards means
        // nothing was listed rather than nothing listed yet.
        assertTrue(TestSchool.idleUntil(8000) { (screen(main) as? ClassroomFragment)?.viewDataBinding?.toolbar?.root?.visibility == View.VISIBLE })
        assertEquals(0, (screen(main) as ClassroomFragment).viewDataBinding.rvFirst.adapter!!.itemCount)
    }

    /** The reading of Comunicacion's first session, opened from the course detail, with its materials listed. */
    private fun reading(main: MainActivity): ExerciseDetailFragment {
        val detail = courseDetail(main, 1, 0) // Comunicacion: only its first session, with the reading
        at(detail.viewDataBinding.listFirst, 0).performClick()
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is ExerciseDetailFragment })
        // An idle of half a second whose condition is never true just lets pending looper work
        // finish before the texts are read.
        TestSchool.idleUntil(500) { false }
        assertTrue(shown(main).toString(), shown(main).containsAll(listOf("Lectura: el cuento", "cuento.pdf", "cuento-ilustrado.pdf")))
        return screen(main) as ExerciseDetailFragment
    }

    /** Taps the [i]th material of the publication. */
    private fun download(exercise: ExerciseDetailFragment, i: Int) {
        // The materials list is found by adapter identity, since the screen holds several
        // RecyclerViews.
        val list = lists(exercise.requireView()).first { it.adapter === exercise.myViewModel.attachFilesAdapter }
        (list.findViewHolderForAdapterPosition(i) as UploadAttachAdapter2.AttachViewHolder).downloadAttachBinding.card.performClick()
    }

    @Test
    fun aPublicationShowsItsMaterialsAndAMaterialDownloads() {
        val main = signedInParent()
        download(reading(main), 0)
        // The file is expected in the app's files directory under the material's own name; a
        // length above zero means bytes arrived.
        val file = File(main.filesDir, "cuento.pdf")
        assertTrue(TestSchool.idleUntil(8000) { file.length() > 0 })
        // A PDF begins with the bytes %PDF, which confirms that the served document was saved.
        assertTrue(String(file.readBytes()).startsWith("%PDF"))
    }

    @Test
    fun aMaterialTheServerNoLongerHasFailsToDownload() {
        val main = signedInParent()
        download(reading(main), 1)
        // The failure appears as a toast carrying the server's message, and no file of that name
        // may be left behind.
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getTextOfLatestToast() == "Recurso no encontrado" })
        assertTrue(!File(main.filesDir, "cuento-ilustrado.pdf").exists())
    }

    @Test
    fun anOnlineClassListsItsRecordingAndTheRecordingPlaysInTheVideoScreen() {
        val main = signedInParent()
        val detail = courseDetail(main, 1, 0) // Comunicacion's first session: the reading, a Zoom class, a link
        at(detail.viewDataBinding.listFirst, 1).performClick()
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is ExerciseDetailFragment })
        val exercise = screen(main) as ExerciseDetailFragment
        // Recordings load separately after the detail opens, so the recording adapter is polled
        // until it has an item.
        assertTrue(TestSchool.idleUntil(8000) { exercise.myViewModel.classroomRecordAdapter.itemCount > 0 })
        val recording = at(exercise.viewDataBinding.firstList, 0)
        assertTrue(shown(main).toString(), shown(main).contains("Clase en linea: lectura en voz alta") && texts(recording).contains("grabacion-lectura-en-voz-alta"))
        recording.performClick() // a Zoom recording plays in the app
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is VideoPreviewFragment })
        val video = find(screen(main)!!.requireView(), VideoView::class.java).single()
        // The video must point at the server's files path, which shows that the recording plays
        // from the URL the server listed.
        assertEquals(TestSchool.server.baseUrl() + "files/grabacion-lectura.mp4", shadowOf(video).videoURIString)
    }

    @Test
    fun aLinkOfTheCourseOpensInTheWebViewScreen() {
        val main = signedInParent()
        val detail = courseDetail(main, 1, 0)
        at(detail.viewDataBinding.listFirst, 2).performClick() // the link, whose text is its URL
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is WebViewFragment })
        val web = screen(main) as WebViewFragment
        val url = TestSchool.server.baseUrl() + "files/cuentos-peruanos.html"
        // The title bar shows the raw URL, and the next check confirms the web view loaded exactly
        // that URL.
        assertEquals(url, web.binding.titleText.text.toString())
        assertEquals(url, shadowOf(web.binding.webView).lastLoadedUrl)
    }

    /**
     * Collects every RecyclerView in depth-first order, each view before its descendants.
     */
    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())

    /** Picks a child in the right drawer, then goes back to the main screen. */
    private fun pickChild(main: MainActivity, position: Int) {
        main.openDrawer()
        at(main.viewDataBinding.myIncludeNav.rvChild, position).performClick()
        // A fixed idle of one second lets the child pick take effect before the fab returns to the
        // main screen.
        TestSchool.idleUntil(1000) { false }
        main.viewDataBinding.fab.performClick()
    }

    @Test
    fun aHomeworkWithARubricOpensWithTheRubric() {
        val main = signedInParent()
        pickChild(main, 1) // Diego, 1st of secondary A
        try {
            val detail = courseDetail(main, 0, 0) // Matematica: the homework of its first session
            at(detail.viewDataBinding.listFirst, 0).performClick()
            assertTrue(TestSchool.idleUntil(4000) { screen(main) is ExerciseDetailFragment })
            val exercise = screen(main) as ExerciseDetailFragment
            // The rubric dialog is found by its tag; a non-null view means it has been shown.
            assertTrue(TestSchool.idleUntil(3000) { exercise.childFragmentManager.findFragmentByTag("MY_RUBRIC_DIALOG_FRAGMENT")?.view != null })
            val rubric = texts(exercise.childFragmentManager.findFragmentByTag("MY_RUBRIC_DIALOG_FRAGMENT")!!.requireView())
            assertTrue(rubric.toString(), rubric.containsAll(listOf("Procedimiento", "Muestra el procedimiento completo")))
        } finally {
            pickChild(main, 0)
        }
    }

    @Test
    fun aNewActivityPushOpensTheClassroomWithTheNoticeThatLeadsToTheCourse() {
        val main = signedInParent()
        // where the push's deep link lands: the classroom, with the push's data
        main.navController.navigate(R.id.classroomFragment, bundleOf("notifyBundle" to """{"type":"C","course":"MAT","courseName":"Matematica"}"""))
        // the clock stands until the courses are listed, so the app's own period pick (400 ms after the
        // periods) finds the notified course, as where both answers come within that time
        assertTrue(TestSchool.idleUntil(8000, clock = false) { ((screen(main) as? ClassroomFragment)?.viewDataBinding?.rvFirst?.adapter?.itemCount ?: 0) > 0 })
        val room = screen(main) as ClassroomFragment
        // All four period rows must be present before the fourth is tapped; that tap is what
        // brings up the notice sheet checked next.
        assertTrue(TestSchool.idleUntil(3000) { (room.viewDataBinding.rvSecond.adapter?.itemCount ?: 0) == 4 })
        at(room.viewDataBinding.rvSecond, 3).performClick()
        assertTrue(TestSchool.idleUntil(3000) { room.childFragmentManager.findFragmentByTag("MY_NEW_CLASS_NOT_DIALOG_FRAGMENT")?.view != null })
        val sheet = room.childFragmentManager.findFragmentByTag("MY_NEW_CLASS_NOT_DIALOG_FRAGMENT") as NotClassBottomSheet
        assertTrue(texts(sheet.requireView()).toString(), texts(sheet.requireView()).contains("Matematica"))
        // The sheet's primary button leads on to the course detail, whose session text is awaited
        // below.
        sheet.binding.primaryButton.performClick()
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is CourseDetailFragment })
        assertTrue(TestSchool.idleUntil(8000) { shown(main).contains("Sumas y restas") })
    }
}
