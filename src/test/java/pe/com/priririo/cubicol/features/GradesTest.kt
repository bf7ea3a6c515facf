/*
 * Robolectric tests for grades by period with the report-card preview, daily attendance and the
 * older QualificationFragment. Grade sheets are posted into a WebView, and Robolectric's own
 * shadow keeps no POST, so PostedWebView captures postUrl's URL and body, which sheet() reads.
 * Screens are reached through the bottom navigation, the drawer or a direct transaction, and
 * TestSchool.idleUntil polls until the expected views appear. Report-card tests click a period
 * tab, wait for that period's sheet to be posted, then press cardTop and check the preview dialog,
 * a toast or the server's error text.
 */
package pe.com.priririo.cubicol.features

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import app.adapters.CourseNoteAdapter
import app.preview.QualificationPreviewDialog
import dialogs.PeriodEndedBottomSheet
import es.voghdev.pdfviewpager.library.PDFViewPager
import java.io.File
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.main.rvMenu
import pe.com.priririo.cubicol.features.ui.main.myIncludeNav
import pe.com.priririo.cubicol.features.ui.qualification.QualificationFragment
import pe.com.priririo.cubicol.features.ui.qualificationV2.QualificationV2Fragment
import pe.cubicol.android.sanfrancisco.R

/** Robolectric's WebView keeps no POST: this one keeps the last URL and form the page was posted. */
@Implements(WebView::class)
class PostedWebView : ShadowWebView() {
    /**
     * Holds the URL and body of the latest post; it stays null until the page is posted.
     */
    var posted: Pair<String, String>? = null

    @Implementation
    fun postUrl(url: String, postData: ByteArray) {
        // The body is decoded as UTF-8 text. Each post replaces the previous one, so only the last
        // is kept.
        posted = url to String(postData)
    }
}

/** Grades and attendance: the grades by period with the report card, the daily attendance and the older grades screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostedWebView::class])
class GradesTest : OnTheStandIn() {
    /**
     * The shown destination is the first child of the nav host's fragment manager; the result is
     * null when it has none.
     */
    private fun current(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.firstOrNull()

    private fun grades(main: MainActivity): QualificationV2Fragment {
        main.viewDataBinding.bottomNavigation.selectedItemId = R.id.qualificationFragment2
        // Four tabs mean the four periods have loaded; until then the cast gives null and polling
        // continues.
        assertTrue(TestSchool.idleUntil(8000) { (current(main) as? QualificationV2Fragment)?.viewDataBinding?.recyclerList?.adapter?.itemCount == 4 })
        return current(main) as QualificationV2Fragment
    }

    private fun sheet(f: QualificationV2Fragment) = Shadow.extract<PostedWebView>(f.viewDataBinding.webView).posted

    private fun tab(f: QualificationV2Fragment, i: Int): View {
        val tabs = f.viewDataBinding.recyclerList
        tabs.scrollToPosition(i)
        // The condition is always false, so this just runs the looper for 200 ms to lay out the
        // scrolled row before it is looked up.
        TestSchool.idleUntil(200) { false }
        return tabs.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun gradesShowThePeriodTabsAndPostTheChosenPeriodsSheetWithTheSession() {
        val main = signedInParent()
        val f = grades(main)
        assertTrue(texts(tab(f, 0)).toString(), texts(tab(f, 0)).contains("I Bimestre"))
        // the current period's sheet opens first (the seed's periods; outside them, the first)
        val day = LocalDate.now().toString().substring(5)
        // On 06-15 this gives index 1, so period 2. On 01-10, or 07-25 between two ranges,
        // indexOfFirst gives -1, which is coerced to 0, so period 1.
        val now = listOf("03-01" to "05-10", "05-11" to "07-20", "08-01" to "10-05", "10-06" to "12-20")
            .indexOfFirst { day >= it.first && day <= it.second }.coerceAtLeast(0) + 1
        assertTrue(TestSchool.idleUntil(8000) { sheet(f)?.first?.endsWith("web/calificacion/$now") == true })
        tab(f, 0).performClick()
        assertTrue(TestSchool.idleUntil(4000) { sheet(f)?.first?.endsWith("web/calificacion/1") == true })
        // The posted form must name the student and carry a token.
        assertTrue(sheet(f)!!.second, sheet(f)!!.second.contains("alucod=A0001") && sheet(f)!!.second.contains("token="))
        val url = sheet(f)!!.first
        assertTrue(CookieManager.getInstance().getCookie(url).orEmpty().isNotEmpty())
    }

    private fun preview(f: QualificationV2Fragment) =
        f.childFragmentManager.findFragmentByTag("PREVIEW_QUALIFICATION_DIALOG_FRAGMENT") as QualificationPreviewDialog?

    /** Opens period [i]'s sheet and asks for its report card. */
    private fun download(f: QualificationV2Fragment, i: Int) {
        tab(f, i).performClick()
        // Tabs are 0-based but sheet URLs end in the 1-based period, so tab i waits for "/i+1".
        assertTrue(TestSchool.idleUntil(4000) { sheet(f)?.first?.endsWith("/${i + 1}") == true })
        f.viewDataBinding.cardTop.performClick()
    }

    @Test
    fun theReportCardOfAPeriodIsDownloadedShownInThePdfPreviewAndShared() {
        val f = grades(signedInParent())
        download(f, 0)
        assertTrue(TestSchool.idleUntil(8000) { preview(f)?.view != null })
        // The preview's path points to the downloaded file, whose name is built from the student
        // code.
        val pdf = File(preview(f)!!.path!!)
        assertEquals("Libreta_A0001.pdf", pdf.name)
        // ISO-8859-1 maps each byte to one character, so the raw PDF bytes can be searched for the
        // grade text.
        assertTrue(pdf.readText(Charsets.ISO_8859_1).contains("Matematica: A"))
        assertTrue(preview(f)!!.binding!!.lyPdfRoot.getChildAt(0) is PDFViewPager)
        preview(f)!!.binding!!.imgShared.performClick()
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        // The shared stream is a FileProvider URI for the file under the external Documents
        // folder.
        assertEquals("content://pe.cubicol.android.sanfrancisco.fileprovider/external_files/Documents/Libreta_A0001.pdf",
            share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun aPeriodWithNoGradesYetHasNoReportCard() {
        val f = grades(signedInParent())
        // Index 1 is period 2, which has no grades yet. A toast is shown and no preview is opened.
        download(f, 1)
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("No se encontró archivo PDF", ShadowToast.getTextOfLatestToast())
        assertTrue(preview(f) == null)
    }

    @Test
    fun aFailedReportCardDownloadShowsTheServersMessage() {
        val f = grades(signedInParent())
        // The report-card service is made to fail and is restored in finally, even if the wait
        // times out. The message is checked only after it has been restored.
        TestSchool.server.pageDown("libreta", true)
        try {
            download(f, 0)
            assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getTextOfLatestToast() != null })
        } finally {
            TestSchool.server.pageDown("libreta", false)
        }
        assertEquals("El servicio libreta no esta disponible", ShadowToast.getTextOfLatestToast())
        assertTrue(preview(f) == null)
    }

    @Test
    fun dailyAttendanceListsTheChildsDaysAndATypeFilterNarrowsThem() {
        val main = signedInParent()
        main.openDrawer()
        val menu = main.viewDataBinding.myIncludeNav.rvMenu
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { texts(it).contains("Asistencia") }.performClick()
        val f = { current(main) as? AttendanceFragment }
        // The child has three attendance days; the wait ends when all three rows are present.
        assertTrue(TestSchool.idleUntil(8000) { (f()?.viewDataBinding?.listFirst?.childCount ?: 0) == 3 })
        val days = f()!!.viewDataBinding.listFirst
        val types = f()!!.viewDataBinding.listSecond
        assertTrue(texts(f()!!.viewDataBinding.listThird).contains("IV Bimestre"))
        assertEquals(listOf("Asistio", "Tardanza", "Falta", "Falta justificada"), texts(types))
        assertTrue(texts(days).toString(), texts(days).containsAll(listOf("Asistio", "Tardanza", "08:10", "07:45")))
        (0 until types.childCount).map { types.getChildAt(it) }.first { texts(it).contains("Tardanza") }.performClick()
        assertTrue(TestSchool.idleUntil(4000) { days.childCount == 1 })
        assertTrue(texts(days).toString(), texts(days).contains("08:10") && !texts(days).contains("07:45"))
    }

    /** Nothing navigates to the older grades screen (README, "Not reachable"): the test hosts it in the main screen. */
    @Test
    fun theOlderGradesScreenShowsNotesConductAttendanceAndStatistics() {
        val main = signedInParent()
        val f = QualificationFragment()
        // commitNow adds the fragment synchronously, so its binding exists right away.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val shown = { texts(f.viewDataBinding.recyclerList) }
        assertTrue(TestSchool.idleUntil(8000) { shown().containsAll(listOf("Matematica", "Comunicacion")) })
        // Each image switches the list's contents: third shows conduct, first shows attendance and
        // fourth shows statistics.
        f.viewDataBinding.thirdImage.performClick()
        assertTrue(TestSchool.idleUntil(8000) { shown().contains("Conducta") })
        f.viewDataBinding.firstImage.performClick()
        assertTrue(TestSchool.idleUntil(8000) { shown().contains("Tardanza") })
        assertTrue(shown().containsAll(listOf("Asistio", "2", "1")))
        f.viewDataBinding.fourthImage.performClick()
        // Identity with statisticsAdapter confirms the adapter was swapped, not just refilled.
        assertTrue(TestSchool.idleUntil(8000) { f.viewDataBinding.recyclerList.adapter === f.myViewModel.statisticsAdapter && shown().contains("AD") })
        // the courses' rows (the list then shows period 1's statistics, as the screen reloads them after the courses)
        val courses = f.myViewModel.qualificationAdapter
        // A row is created and bound by hand because the list now holds the statistics adapter,
        // not the courses.
        val row = courses.createViewHolder(f.viewDataBinding.recyclerList, courses.getItemViewType(0))
        courses.bindViewHolder(row, 0)
        assertTrue(texts(row.itemView).toString(), texts(row.itemView).containsAll(listOf("MAT", "A")))
        // a course's period grade opens its summary, and the screen shown as a page tells the period ended
        row.qualifyBinding.n1Text.performClick()
        assertTrue(TestSchool.idleUntil(4000) { f.summaryDialog.view != null })
        assertTrue(texts(f.summaryDialog.requireView()).toString(), texts(f.summaryDialog.requireView()).containsAll(listOf("Matematica", "1")))
        f.setMenuVisibility(true)
        // Made visible as a page, the screen adds the period-ended bottom sheet to its child
        // fragments.
        assertTrue(TestSchool.idleUntil(4000) { f.childFragmentManager.fragments.any { it is PeriodEndedBottomSheet && it.view != null } })
        val sheet = f.childFragmentManager.fragments.first { it is PeriodEndedBottomSheet }
        assertTrue(texts(sheet.requireView()).contains("El periodo ha finalizado"))
    }
}
