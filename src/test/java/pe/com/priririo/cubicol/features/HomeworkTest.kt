/*
 * Drives the homework and forum screens of a signed-in user under Robolectric by clicking real
 * views and following the app's navigation, then checks what the test server sends back. Each test
 * signs in through the base class, opens a course publication with publication, and waits on
 * TestSchool.idleUntil until the next fragment is the current screen before touching its bindings.
 * pick returns a picked file to the app as a real picker result: a content URI served by
 * PickedFiles, plus a registered input stream. Tests that switch to the second child restore the
 * first in finally, because later tests expect it to be chosen.
 */
package pe.com.priririo.cubicol.features

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import java.io.File
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttachRequestAdapter
import app.adapters.AttachRequestAdapter2
import app.databinding.ForumCommentBinding
import forum.ForumCommentsDialog
import org.junit.After
import org.junit.Assert.assertEquals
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
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.FinishFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.MakeHomeworkFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewHomeworkFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewTeacherAnswerFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.ExerciseDetailFragment
import pe.cubicol.android.sanfrancisco.R

/** Homework and forum, from a course's publications: answering with files, the answer and the teacher's review, the forum. */
@RunWith(RobolectricTestRunner::class)
class HomeworkTest : OnTheStandIn() {
    /** The course [course] of the classroom (this period, its first unit), then its publication titled [title]. */
    private fun publication(main: MainActivity, course: Int, title: String) {
        // The third argument 0 is passed to courseDetail unchanged. The publication row is
        // searched for in the detail binding's listFirst by a substring of its title and then
        // clicked.
        val detail = courseDetail(main, course, 0)
        item(detail.viewDataBinding.listFirst, title).performClick()
    }

    /** The row of [list] that shows [text], scrolled into view. */
    private fun item(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).map { at(list, it) }.first { texts(it).any { t -> text in t } }

    /** The answers listed on the review screen. */
    private fun answers(main: MainActivity): RecyclerView {
        // The review fragment's view model owns the answers adapter.
        val review = screen(main) as ReviewHomeworkFragment
        // The list is chosen by adapter identity (===), so another RecyclerView on the same screen
        // can never be returned in its place.
        return find(review.requireView(), RecyclerView::class.java).first { it.adapter === review.myViewModel.answerAdapter }
    }

    /** The homework's answer button, then the answer screen. */
    private fun answer(main: MainActivity, course: Int, title: String): MakeHomeworkFragment {
        publication(main, course, title)
        // Waits up to 4000 ms for navigation to reach the exercise detail. On that screen,
        // sectionSix is the button that opens the answer.
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is ExerciseDetailFragment })
        (screen(main) as ExerciseDetailFragment).viewDataBinding.sectionSix.performClick()
        // The answer screen loads from the server, which is why this wait (8000 ms) is longer than
        // the one above.
        assertTrue(TestSchool.idleUntil(8000) { screen(main) is MakeHomeworkFragment })
        // The condition is never true, so this idles the full 300 ms and lets the fragment finish
        // binding before the caller reads its views.
        TestSchool.idleUntil(300) { false }
        return screen(main) as MakeHomeworkFragment
    }

    /** Picks [name] in the file picker (or the photo picker: [files] false) that [button] opens; [content] null: a file its provider can't read. */
    private fun pick(main: MainActivity, button: View, name: String, content: String?, files: Boolean = true) {
        // Each pick gets its own content URI under the test.homework authority, keyed by name.
        val uri = Uri.parse("content://test.homework/$name")
        // Registers PickedFiles for that authority so queries on the URI reach a provider. The
        // registration is repeated on every call.
        Robolectric.setupContentProvider(PickedFiles::class.java, "test.homework")
        // When content is null no stream is registered, so opening the URI fails. This is how the
        // unreadable-file case is built.
        if (content != null) shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { content.byteInputStream() }
        button.performClick()
        // Takes the next intent the click started for a result. No other activity start may happen
        // between the click and this line.
        val picker = shadowOf(main).nextStartedActivityForResult
        // The file picker may be started directly or wrapped in a chooser, so GET_CONTENT is
        // accepted as the intent's own action or as the action of its EXTRA_INTENT. Photo picks
        // skip this check.
        if (files) assertTrue(picker.intent.toString(), Intent.ACTION_GET_CONTENT in listOf(picker.intent.action, picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action))
        // Delivers RESULT_OK with the picked URI as its data to the original request intent, the
        // way the system would.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Gives the app 300 ms to read the picked file and add it to the attachment list.
        TestSchool.idleUntil(300) { false }
    }

    @Test
    fun aStudentAnswersAHomeworkWithFilesThenEditsTheAnswer() {
        val main = signedIn("alu.torres", "Torres2025")
        val make = answer(main, 0, "Practica de enteros") // Matematica of 1st of secondary B
        make.viewDataBinding.messageEditText.text = "Resolvi los diez ejercicios."
        // map1 is the file button. The adapter keeps attachments in the order they were picked, so
        // position 1 is borrador.txt.
        pick(main, make.viewDataBinding.map1, "practica.txt", "1+1=2")
        pick(main, make.viewDataBinding.map1, "borrador.txt", "2+2=5")
        val files = make.myViewModel.attachmentAdapter
        assertEquals(2, files.itemCount)
        // at scrolls position 1 into view so its view holder exists before the cast on the next
        // line.
        at(make.viewDataBinding.recyclerView, 1)
        (make.viewDataBinding.recyclerView.findViewHolderForAdapterPosition(1) as AttachRequestAdapter2.AttachRequestViewHolder).binding.deleteIcon.performClick()
        // Deleting the second attachment leaves only the first.
        assertEquals(listOf("practica.txt"), files.attachments.map { it.name })
        pick(main, make.viewDataBinding.homeworkCancelBtn, "foto.jpg", "JFIF", files = false) // the gallery
        assertEquals(listOf("practica.txt", "foto.jpg"), files.attachments.map { it.name })
        // attachSdCard sends the answer on this screen, and a successful send navigates to
        // FinishFragment.
        make.viewDataBinding.attachSdCard.performClick()
        assertTrue(TestSchool.idleUntil(8000) { screen(main) is FinishFragment })
        TestSchool.idleUntil(300) { false }
        // The finish screen must show a line that starts with the current date as yyyy-MM-dd,
        // formatted here with the device's clock and default locale.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        assertTrue(shown(main).toString(), shown(main).any { it.startsWith(today) })

        // the course lists the homework as answered: it opens on the answer, which is read back to edit it
        main.navController.navigate(R.id.classroomFragment)
        // The homework is now answered, so opening the same publication lands on the review screen
        // instead of the exercise detail.
        publication(main, 0, "Practica de enteros")
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is ReviewHomeworkFragment })
        // Idles a full second so the review screen can load its answer before its button is
        // clicked.
        TestSchool.idleUntil(1000) { false }
        (screen(main) as ReviewHomeworkFragment).viewDataBinding.submitButton.performClick()
        // submitButton on the review screen leads back to the answer screen, this time for
        // editing.
        assertTrue(TestSchool.idleUntil(4000) { screen(main) is MakeHomeworkFragment })
        val edit = screen(main) as MakeHomeworkFragment
        // The saved text is filled in asynchronously from the server, so it is polled for instead
        // of read once.
        assertTrue(TestSchool.idleUntil(3000) { edit.viewDataBinding.messageEditText.text.toString() == "Resolvi los diez ejercicios." })
        // Both attachments come back in the order they were sent.
        assertEquals(listOf("practica.txt", "foto.jpg"), edit.myViewModel.attachmentAdapter.attachments.map { it.name })

        // edited: the file replaced, the text changed; the answer screen shows it as the server keeps it
        at(edit.viewDataBinding.recyclerView, 0)
        (edit.viewDataBinding.recyclerView.findViewHolderForAdapterPosition(0) as AttachRequestAdapter2.AttachRequestViewHolder).binding.deleteIcon.performClick()
        // Position 0 (practica.txt) was removed just above, so the answer now holds foto.jpg and
        // final.txt, in that order.
        pick(main, edit.viewDataBinding.map1, "final.txt", "1+1=2, 2+2=4")
        edit.viewDataBinding.messageEditText.text = "Corregi el ejercicio 2."
        // Sending an edit leads to ReviewTeacherAnswerFragment rather than FinishFragment, and
        // shows a toast.
        edit.viewDataBinding.attachSdCard.performClick()
        assertTrue(TestSchool.idleUntil(8000) { screen(main) is ReviewTeacherAnswerFragment })
        assertEquals("Tarea actualizada", ShadowToast.getTextOfLatestToast())
        // The answer body is rendered as HTML in a WebView. Robolectric records the last
        // loadDataWithBaseURL call, which is polled until it holds the edited text.
        val web = find(screen(main)!!.requireView(), android.webkit.WebView::class.java).first()
        assertTrue(TestSchool.idleUntil(8000) { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Corregi el ejercicio 2.") == true })
    }

    @Test
    fun anEmptyAnswerIsRefusedAndAFileThatCantBeReadIsNotSent() {
        // Signed in as a parent, who answers on behalf of the chosen child.
        val main = signedInParent()
        pickChild(main, 0) // Lucia, whichever child an earlier test left chosen
        val make = answer(main, 0, "Sumas y restas") // Lucia's Matematica
        // With neither text nor attachment, sending is refused with a toast and the screen does
        // not change.
        make.viewDataBinding.attachSdCard.performClick()
        assertEquals("Adjunte un archivo o escriba algun texto", ShadowToast.getTextOfLatestToast())
        pick(main, make.viewDataBinding.map1, "perdido.txt", null)
        // The unreadable file is still listed by name, because listing happens before anything is
        // read.
        assertEquals(listOf("perdido.txt"), make.myViewModel.attachmentAdapter.attachments.map { it.name })
        make.viewDataBinding.attachSdCard.performClick()
        TestSchool.idleUntil(3000) { false } // the upload fails on the file: nothing is sent, the answer stays on screen
        assertTrue(screen(main) is MakeHomeworkFragment)
        // Picked files are copied under filesDir/filesToCopy during the upload. An unreadable file
        // must leave no copy there.
        assertTrue(!File(main.filesDir, "filesToCopy/perdido.txt").exists())
    }

    @Test
    fun aReviewedHomeworkShowsTheTeachersReviewWithTheRubricAndItsFileDownloads() {
        val main = signedInParent()
        pickChild(main, 1) // Diego, 1st of secondary A
        // finally restores the first child whatever the outcome, since the other tests assume it.
        try {
            publication(main, 1, "Informe sobre la celula") // Ciencia y Tecnologia
            assertTrue(TestSchool.idleUntil(4000) { screen(main) is ReviewHomeworkFragment })
            // If the wait times out, error(shown(main)) fails with everything the screen shows
            // instead of a bare false.
            assertTrue(TestSchool.idleUntil(8000) { shown(main).contains("Buen trabajo, falta la bibliografia. Nota: 17") }.let { it || error(shown(main)) })
            val review = screen(main) as ReviewHomeworkFragment
            // The rubric opens by itself as a child dialog of the review screen. Its view only
            // exists once the dialog has been created, hence the poll.
            assertTrue(TestSchool.idleUntil(3000) { review.childFragmentManager.findFragmentByTag("RUBRIC_DIALOG_FRAGMENT")?.view != null })
            val rubric = texts(review.childFragmentManager.findFragmentByTag("RUBRIC_DIALOG_FRAGMENT")!!.requireView())
            assertTrue(rubric.toString(), rubric.containsAll(listOf("Contenido", "Explica las partes de la celula")))
            (review.childFragmentManager.findFragmentByTag("RUBRIC_DIALOG_FRAGMENT") as androidx.fragment.app.DialogFragment).dismiss()
            // The teacher's review is a row of the answers list, found by part of its text.
            item(answers(main), "Buen trabajo").performClick()
            assertTrue(TestSchool.idleUntil(4000) { screen(main) is ReviewTeacherAnswerFragment })
            assertTrue(TestSchool.idleUntil(4000) { shown(main).contains("informe-corregido.pdf") }.let { it || error(shown(main)) })
            // The download list is the RecyclerView whose adapter is AttachRequestAdapter. The
            // answer screen's list uses AttachRequestAdapter2 instead.
            val files = find(screen(main)!!.requireView(), RecyclerView::class.java).first { it.adapter is AttachRequestAdapter }
            at(files, 0)
            (files.findViewHolderForAdapterPosition(0) as AttachRequestAdapter.AttachViewHolder).downloadAttachBinding.cardView.performClick()
            // A download is written to filesDir under the file's own name, and a non-empty file
            // shows that bytes arrived.
            val file = File(main.filesDir, "informe-corregido.pdf")
            assertTrue(TestSchool.idleUntil(8000) { file.length() > 0 })
        } finally {
            // Restores the first child even when an assertion above failed.
            pickChild(main, 0)
        }
    }

    @Test
    fun theForumListsTheCommentsAndTakesANewOneWithAFile() {
        val main = signedInParent()
        // Switches to the second child, whose course 1 carries the forum publication.
        pickChild(main, 1)
        try {
            publication(main, 1, "Foro: cuidado del medio ambiente")
            assertTrue(TestSchool.idleUntil(4000) { screen(main) is ExerciseDetailFragment })
            val exercise = screen(main) as ExerciseDetailFragment
            // sectionFive on the exercise detail opens the forum as a child dialog.
            exercise.viewDataBinding.sectionFive.performClick()
            // A lambda, so the dialog is looked up again on each call. The result is null until
            // the fragment is added.
            val forum = { exercise.childFragmentManager.findFragmentByTag("FORUM_DIALOG_FRAGMENT") as ForumCommentsDialog? }
            // Polls until the dialog's view exists and shows the teacher's comment loaded from the
            // server.
            assertTrue(TestSchool.idleUntil(8000) { forum()?.view?.let { texts(it).contains("Recuerden citar una fuente.") } == true })
            assertTrue(texts(forum()!!.requireView()).contains("Separar la basura en casa."))
            // each comment shows its author in the name and its date in the date
            val teachers = find(forum()!!.requireView(), RecyclerView::class.java).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ForumCommentBinding }.first { "Recuerden citar una fuente." in texts(it.root) }
            // The comment row is found through its data binding. Its name field must contain the
            // author's surname in capitals.
            assertTrue(teachers.alumNameText.text.toString(), "QUISPE" in teachers.alumNameText.text)
            // The date is only required to contain a digit, so any date format passes.
            assertTrue(teachers.datePubText.text.toString(), teachers.datePubText.text.any { it.isDigit() })
            // nanoTime makes the text unique, so a comment left by an earlier run cannot satisfy
            // the final check.
            val comment = "Reciclar las botellas " + System.nanoTime()
            // imgAttach inside the dialog opens the file picker. The file is picked before the
            // text is typed and the comment is sent.
            pick(main, forum()!!.requireView().findViewById(R.id.imgAttach)!!, "afiche.txt", "Reducir, reutilizar, reciclar")
            forum()!!.requireView().findViewById<EditText>(R.id.tvComment)!!.setText(comment)
            forum()!!.requireView().findViewById<View>(R.id.imgSend)!!.performClick()
            // The new comment and its file name must both appear in the dialog once the server has
            // taken them.
            assertTrue(TestSchool.idleUntil(8000) { texts(forum()!!.requireView()).containsAll(listOf(comment, "afiche.txt")) }.let { it || error(texts(forum()!!.requireView())) })
        } finally {
            (screen(main)?.childFragmentManager?.findFragmentByTag("FORUM_DIALOG_FRAGMENT") as ForumCommentsDialog?)?.dismiss()
            // Idles so the dismissal completes before the child is switched back.
            TestSchool.idleUntil(300) { false }
            pickChild(main, 0)
        }
    }
}
