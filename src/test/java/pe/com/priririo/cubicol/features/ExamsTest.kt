/*
 * Drives the signed-in app under Robolectric through the online exams and the calendar, checking
 * what each screen shows and where each tap leads. The helpers build on one another: exams opens
 * the exams list, sheet taps an exam there and returns its start sheet, and calendar, day, rowOn
 * and tap reach one day's publication in the calendar. Web views are shadowed by PostedWebView,
 * which keeps the URL and form a page was posted with and the last URL loaded. post can then
 * replay the same request with the web view's cookies and read the school's answer. Events are
 * seeded at fixed offsets from today, so the tests reach them through LocalDate.now().
 */
package pe.com.priririo.cubicol.features

import android.text.Spanned
import android.view.View
import android.webkit.CookieManager
import android.widget.CheckedTextView
import android.webkit.WebView
import app.adapters.CalendarPublicationAdapter
import app.adapters.GalriTiaAttemptAdapter
import app.exam.ExamJsBridge
import app.exam.showanswer.ShowAnswerExamDialog
import app.printing.StartExamBottomSheet
import dialog.CloseDialogFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment
import pe.com.priririo.cubicol.features.ui.galriTia.GalriTiaFragment
import pe.com.priririo.cubicol.features.ui.galriTia.webViewExam.StartExamFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewHomeworkFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.ExerciseDetailFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.WebViewFragment
import pe.cubicol.android.sanfrancisco.R

/** Online exams from the right drawer (the period's exams, the start sheet with the attempts, the exam page and its answers)
 *  and the calendar from the bottom navigation (the month's markers, a day's publications, a tap that opens one). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostedWebView::class])
class ExamsTest : OnTheStandIn() {
    /**
     * Opens the exams screen and waits up to 8 seconds for the page to show [title]. If it fails,
     * the assertion message is the page's texts, so a missing exam shows what was listed instead.
     */
    private fun exams(main: MainActivity, title: String) {
        option(main, "Examen virtual", R.id.galriTiaFragment)
        assertTrue(texts(page(main)).toString(), TestSchool.idleUntil(8000) { texts(page(main)).toString().contains(title) })
    }

    /** Taps the exam and waits for its start sheet. */
    private fun sheet(main: MainActivity, title: String): StartExamBottomSheet {
        exams(main, title)
        // The list is read from the fragment's own binding, so the current screen must be the
        // exams fragment; the cast fails otherwise.
        val f = screen(main)!! as GalriTiaFragment
        val list = f.viewDataBinding.primaryList
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }.performClick()
        // The sheet is looked up by tag in the exams fragment's child manager, and it only counts
        // as shown once its view exists.
        assertTrue(TestSchool.idleUntil(8000) { (f.childFragmentManager.findFragmentByTag("VIRTUAL_EXAM_BOTTOM_SHEET") as StartExamBottomSheet?)?.view != null })
        // A condition of false only lets pending work run for 300 ms, which gives the sheet's
        // attempt list time to lay out its rows before callers read them.
        TestSchool.idleUntil(300) { false }
        return f.childFragmentManager.findFragmentByTag("VIRTUAL_EXAM_BOTTOM_SHEET") as StartExamBottomSheet
    }

    /** Posts [form] to [url] with the web view's cookies, as the page does. */
    private fun post(url: String, form: String): String {
        // The request carries the cookies CookieManager holds for this URL, so the school sees the
        // same session the web view used.
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        c.outputStream.use { it.write(form.toByteArray()) }
        // The whole response is read as UTF-8. An error status makes HttpURLConnection throw from
        // inputStream, which fails the test with that exception.
        return c.inputStream.readBytes().toString(Charsets.UTF_8)
    }

    @Test
    fun theExamsOfThePeriodAreListed() {
        val main = signedInParent()
        pickChild(main, 0) // Lucia
        exams(main, "Comprension lectora")
        // The period's exam row must also show its course and its duration.
        assertTrue(texts(page(main)).toString(), texts(page(main)).containsAll(listOf("Comunicacion", "20 min")))
    }

    @Test
    fun theStartSheetShowsTheExamAndItsAttemptsAndAnAttemptsAnswers() {
        val main = signedInParent()
        // Index 1 picks the second child of the signed-in parent.
        pickChild(main, 1) // Diego has made 1 of the 2 attempts of his exam
        val sheet = sheet(main, "Evaluacion de numeros enteros")
        val shown = texts(sheet.requireView())
        // "1/2" is attempts made over attempts allowed, and the start button stays enabled while
        // attempts remain.
        assertTrue(shown.toString(), shown.containsAll(listOf("Evaluacion de numeros enteros", "1/2", "30 min", "Intento 1")))
        assertTrue(sheet.binding.secondaryButton.isEnabled)
        // the attempt's answers: the dialog posts the exam, the child and the attempt to the result URL
        (sheet.binding.list.findViewHolderForAdapterPosition(0) as GalriTiaAttemptAdapter.AttemptHolder).binding.seeResultView.performClick()
        // The answers dialog opens in the sheet's own child manager, not in the activity's.
        assertTrue(TestSchool.idleUntil(4000) { (sheet.childFragmentManager.findFragmentByTag("SHOW_ANSWER_EXAM_DIALOG_FRAGMENT") as ShowAnswerExamDialog?)?.view != null })
        val dialog = sheet.childFragmentManager.findFragmentByTag("SHOW_ANSWER_EXAM_DIALOG_FRAGMENT") as ShowAnswerExamDialog
        // The dialog's web view posts instead of loading a plain URL, and the shadow keeps that
        // post as a URL and form pair.
        val (url, form) = Shadow.extract<PostedWebView>(find(dialog.requireView(), WebView::class.java).first()).posted!!
        assertTrue(url, url.endsWith("web/examen-resultado"))
        // Only the start of the form is checked: exam 701, child A0002 and attempt 1 come first,
        // and the token after them differs per session.
        assertTrue(form, form.startsWith("idasigna=701&alucod=A0002&intento=1&token="))
        // Replaying the same post with the web view's cookies must return the answers page, which
        // labels each answer.
        assertTrue(post(url, form).contains("Tu respuesta"))
    }

    @Test
    fun anExamWithNoAttemptsLeftCannotBeStarted() {
        val main = signedInParent()
        pickChild(main, 0) // Lucia has made the only attempt of hers
        val sheet = sheet(main, "Comprension lectora")
        assertTrue(texts(sheet.requireView()).toString(), texts(sheet.requireView()).contains("Intento 1"))
        // With no attempts left the start button is disabled, though the sheet still lists the
        // attempt that was made.
        assertTrue(!sheet.binding.secondaryButton.isEnabled)
    }

    @Test
    fun theExamPageIsPostedWithTheSessionBackAsksToSaveAndTheBridgeFinishesIt() {
        // A student account, so the exam can be started from the sheet's secondary button.
        val main = signedIn("alu.torres", "Torres2025")
        val sheet = sheet(main, "Vocabulary quiz")
        sheet.binding.secondaryButton.performClick()
        // Starting navigates to the exam destination instead of opening another dialog.
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.startExamFragment })
        val exam = screen(main)!! as StartExamFragment
        val web = exam.viewDataBinding.myWebView
        val (url, form) = Shadow.extract<PostedWebView>(web).posted!!
        // The exam page is posted to its exam URL with the session token as its form data.
        assertTrue(url, url.endsWith("web/examen/703") && form.startsWith("token="))
        // back asks first; saving clicks the page's save button
        main.onBackPressedDispatcher.onBackPressed()
        // Back doesn't leave at once: the exam first shows the close dialog, which is looked up by
        // tag in the exam fragment's child manager.
        assertTrue(TestSchool.idleUntil(4000) { (exam.childFragmentManager.findFragmentByTag("CLOSE_DIALOG_FRAGMENT") as CloseDialogFragment?)?.binding != null })
        // a rotation makes the question anew through the fragment factory
        assertTrue(exam.childFragmentManager.fragmentFactory.instantiate(main.classLoader, CloseDialogFragment::class.java.name) is CloseDialogFragment)
        (exam.childFragmentManager.findFragmentByTag("CLOSE_DIALOG_FRAGMENT") as CloseDialogFragment).binding!!.cancelButton.performClick()
        // The dialog's cancel button is the save action. It runs the page's own save button
        // through a javascript: URL, which the shadow records as the last loaded URL.
        assertEquals("javascript:\$('#btnGrabarExamen').click();", Shadow.extract<PostedWebView>(web).lastLoadedUrl)
        // the page's form saves the answers, and its script calls the bridge
        assertTrue(post(url, "grabar=1&p0=0&p1=0").contains("Android.finishExam()"))
        (Shadow.extract<PostedWebView>(web).getJavascriptInterface("Android") as ExamJsBridge).finishExam()
        // The shadowed web view runs no page script, so the test calls the registered bridge
        // itself. Finishing then returns to the exams list and shows a toast.
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.galriTiaFragment })
        assertEquals("Examen finalizado", ShadowToast.getTextOfLatestToast())
        // the list asks for the exam again and its sheet counts the attempt made
        val list = screen(main)!! as GalriTiaFragment
        // The list reopens the same exam's sheet by itself, and with one attempt made out of three
        // the sheet reads "1/3".
        assertTrue(TestSchool.idleUntil(8000) { list.childFragmentManager.fragments.any { it is StartExamBottomSheet && it.view != null && "1/3" in texts(it.requireView()) } })
    }

    /** The month takes most of a phone's height: a taller screen shows the day's list under it. */
    private companion object { const val TALL = "w360dp-h1200dp" }

    /** The [child]'s calendar (Lucia's by default) from the bottom navigation, once its markers came. */
    private fun calendar(main: MainActivity, child: Int = 0): MyCalendarEventFragment {
        // The child is picked before the calendar opens, so the markers fetched are that child's.
        pickChild(main, child)
        main.viewDataBinding.bottomNavigation.findViewById<View>(R.id.myCalendarEventFragment)!!.performClick()
        // Waits up to 8 s for the fragment's markers to be non-empty, which shows the month's
        // events arrived. A child with no events would time out here.
        assertTrue(TestSchool.idleUntil(8000) { (screen(main)!! as? MyCalendarEventFragment)?.markers?.isNotEmpty() == true })
        // 300 ms more lets the calendar draw its cells with their spans.
        TestSchool.idleUntil(300) { false }
        return screen(main)!! as MyCalendarEventFragment
    }

    /** The calendar's cell of [d]. */
    private fun day(f: MyCalendarEventFragment, d: LocalDate): CheckedTextView = find(f.viewDataBinding.calendar, CheckedTextView::class.java).first { v ->
        (v.javaClass.getMethod("getDate").also { it.isAccessible = true }.invoke(v) as CalendarDay).let { it.year == d.year && it.month == d.monthValue - 1 && it.day == d.dayOfMonth }
    }

    /**
     * The day's list as one string, which is also used as the assertion message.
     */
    private fun shown(f: MyCalendarEventFragment) = texts(f.viewDataBinding.listTwo).toString()

    /** Chooses the day [d]: the row of its publication [title]. */
    private fun rowOn(f: MyCalendarEventFragment, d: LocalDate, title: String): View {
        day(f, d).performClick()
        // Waits up to 4 s for the list to show [title]. The row is then the first laid-out child
        // of the list whose texts include it.
        assertTrue(shown(f), TestSchool.idleUntil(4000) { title in shown(f) })
        val list = f.viewDataBinding.listTwo
        return (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it).toString() }
    }

    /** Chooses the day [d] and taps its publication [title]. */
    private fun tap(f: MyCalendarEventFragment, d: LocalDate, title: String) = rowOn(f, d, title).performClick()

    @Test
    @Config(qualifiers = TALL)
    fun theCalendarMarksTheDaysWithEventsAndADayListsItsPublications() {
        val f = calendar(signedInParent())
        val exam = LocalDate.now().minusDays(3) // Lucia's exam starts, and she attended
        // day finds the cell by calling getDate on each CheckedTextView through reflection. Its
        // CalendarDay counts months from zero, so a date in March (monthValue 3) matches month 2.
        // A marked day carries a DotSpan over the first two characters of its text.
        assertTrue((day(f, exam).text as Spanned).getSpans(0, 2, DotSpan::class.java).isNotEmpty())
        day(f, exam).performClick()
        // The day's list shows both the exam and the child's attendance.
        assertTrue(shown(f), TestSchool.idleUntil(4000) { shown(f).let { "Comprension lectora" in it && "Asistio" in it } })
        // Lucia attended the online class: its card tells her state
        val online = rowOn(f, LocalDate.now().minusDays(7), "Clase en linea: lectura en voz alta")
        // The online class row's card must be visible. Tapping it shows the attendance state as a
        // toast.
        val card = (f.viewDataBinding.listTwo.getChildViewHolder(online) as CalendarPublicationAdapter.CalendarPublicationViewHolder).binding.primaryCard
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        // orEmpty keeps a missing toast from throwing, so the assertion fails instead.
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().contains("Asistio"))
    }

    @Test
    @Config(qualifiers = TALL)
    fun aDayWithNoEventsShowsTheEmptyState() {
        val f = calendar(signedInParent())
        day(f, LocalDate.now()).performClick()
        // Today has no events, so the list's header include turns visible as the empty state and
        // the adapter holds no rows.
        assertTrue(TestSchool.idleUntil(2000) { f.viewDataBinding.headerInclude!!.root.visibility == View.VISIBLE })
        assertEquals(0, f.viewDataBinding.listTwo.adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = TALL)
    fun aCoursePublicationTappedInTheCalendarOpensItsExercise() {
        val main = signedInParent()
        val f = calendar(main)
        // A course exercise three days ahead opens the exercise detail destination, which then
        // shows its title.
        tap(f, LocalDate.now().plusDays(3), "Sumas y restas")
        assertTrue(TestSchool.idleUntil(8000) { main.navController.currentDestination?.id == R.id.exerciseDetailFragment })
        assertTrue(TestSchool.idleUntil(4000) { "Sumas y restas" in texts(page(main)).toString() })
    }

    @Test
    @Config(qualifiers = TALL)
    fun anExamTappedInTheCalendarOpensItsPublicationWhoseButtonOpensTheExamSheet() {
        val main = signedInParent()
        tap(calendar(main), LocalDate.now().minusDays(3), "Comprension lectora")
        // An exam publication opens the same exercise detail screen. Its third section opens the
        // exam sheet under the same tag the exams list uses, in that fragment's child manager.
        assertTrue(TestSchool.idleUntil(8000) { screen(main) is ExerciseDetailFragment && screen(main)!!.view != null })
        val exercise = screen(main) as ExerciseDetailFragment
        exercise.viewDataBinding.sectionThree.performClick()
        assertTrue(TestSchool.idleUntil(8000) { (exercise.childFragmentManager.findFragmentByTag("VIRTUAL_EXAM_BOTTOM_SHEET") as StartExamBottomSheet?)?.view != null })
        TestSchool.idleUntil(300) { false }
        val sheet = exercise.childFragmentManager.findFragmentByTag("VIRTUAL_EXAM_BOTTOM_SHEET") as StartExamBottomSheet
        // "1/1": the child's single allowed attempt has already been made.
        assertTrue(texts(sheet.requireView()).toString(), texts(sheet.requireView()).containsAll(listOf("Comprension lectora", "1/1")))
    }

    @Test
    @Config(qualifiers = TALL)
    fun anAnsweredHomeworkTappedInTheCalendarOpensItsReview() {
        val main = signedInParent()
        // The finally picks the first child again even when an assertion fails, so the next test
        // starts from that child.
        try {
            // In the second child's calendar, an answered and reviewed homework opens its review,
            // which shows the teacher's remark and grade.
            tap(calendar(main, 1), LocalDate.now().minusDays(1), "Informe sobre la celula") // Diego's report, answered and reviewed
            assertTrue(TestSchool.idleUntil(8000) { screen(main) is ReviewHomeworkFragment })
            assertTrue(shown(main).toString(), TestSchool.idleUntil(8000) { shown(main).contains("Buen trabajo, falta la bibliografia. Nota: 17") })
        } finally {
            pickChild(main, 0)
        }
    }

    @Test
    @Config(qualifiers = TALL)
    fun aLinkTappedInTheCalendarOpensItsPageAndASecondTapOpensItAgain() {
        val main = signedInParent()
        val f = calendar(main)
        // Two rounds check that the link opens again after coming back. Each round waits until the
        // same calendar fragment instance is on screen with a view, then idles 500 ms before the
        // next tap.
        repeat(2) {
            tap(f, LocalDate.now().minusDays(2), "Cuentos en linea")
            assertTrue(TestSchool.idleUntil(8000) { screen(main) is WebViewFragment && screen(main)!!.view != null })
            val web = find(screen(main)!!.requireView(), WebView::class.java).first()
            // The page loads the linked file's URL directly instead of posting a form.
            assertTrue(Shadow.extract<PostedWebView>(web).lastLoadedUrl.orEmpty(), Shadow.extract<PostedWebView>(web).lastLoadedUrl.orEmpty().endsWith("files/cuentos-en-linea.html"))
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(TestSchool.idleUntil(4000) { screen(main) === f && f.view != null })
            TestSchool.idleUntil(500) { false }
        }
    }
}
