/*
 * Drives the messages feature of the signed-in app under Robolectric: folders and labels from the
 * drawer, reading, deleting, replying, forwarding, composing with recipients and attachments, and
 * drafts. Lists are read through rows, which binds every item of a RecyclerView into a fresh
 * holder and attaches it to the window for a short idle so its nested bindings run. rows then
 * pairs each row's view with its texts, and folder, open, messages and to all build on it. compose
 * and replyMenu lead to the compose screen, where subject, to, attach and sent fill in and send
 * the form. Toasts and navigation destinations are how each step's outcome is checked.
 */
package pe.com.priririo.cubicol.features

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.main.backButton
import pe.com.priririo.cubicol.features.ui.main.includeRightNav
import pe.com.priririo.cubicol.features.ui.main.rvCourierMenu
import pe.cubicol.android.sanfrancisco.R

/** Messages: a folder from the left drawer, a message read, deleted, replied to, a message written and sent, against the
 *  stand-in (one per test JVM, so each test changes messages that no other test reads). */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : OnTheStandIn() {
    /**
     * The application's shadow, used to peek at the activities the app starts, such as the viewer
     * for an attachment.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * The window's root view. Rows are attached to it so that their layouts and nested bindings
     * run.
     */
    private fun screen(main: MainActivity) = main.window.decorView as ViewGroup

    /** Each row of [rv] bound as its adapter binds it and put on the screen, with what it shows. */
    private fun rows(main: MainActivity, rv: RecyclerView): List<Pair<View, List<String>>> {
        // A list with no adapter yet counts as empty instead of failing.
        val a = rv.adapter ?: return emptyList()
        // Every item is bound, not only the visible ones, because each one gets its own new holder
        // instead of the list's recycled views.
        return (0 until a.itemCount).map { i ->
            val row = a.createViewHolder(rv, a.getItemViewType(i))
            a.bindViewHolder(row, i)
            screen(main).addView(row.itemView)
            // Attaching the row and idling 50 ms lets included layouts bind on the next frame;
            // without this step their texts would still be empty.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The row is removed again after its texts are read. Its click listeners stay bound,
            // so callers can still click the returned view.
            row.itemView to texts(row.itemView).also { screen(main).removeView(row.itemView) }
        }
    }

    /** The subjects and senders of the message list on the screen. */
    private fun messages(main: MainActivity): List<String> =
        find(page(main), RecyclerView::class.java).firstOrNull()?.let { rv -> rows(main, rv).flatMap { it.second } } ?: emptyList()

    /** Opens a folder or label from the left drawer by its name. */
    private fun folder(main: MainActivity, name: String) {
        val menu = main.viewDataBinding.includeRightNav.rvCourierMenu
        // Waits up to 8 s for the menu to fill before reading it.
        assertTrue(TestSchool.idleUntil(8000) { (menu.adapter?.itemCount ?: 0) > 0 })
        // The row is chosen by an exact text of the row equal to [name], not by a substring. A
        // name missing from the menu throws NoSuchElementException.
        val row = rows(main, menu).first { it.second.contains(name) }.first
        row.performClick()
        // Every folder and label opens the same message list destination, and the 300 ms after it
        // lets that list begin loading.
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.courierFragment2 })
        TestSchool.idleUntil(300) { false }
    }

    /** Clicks the row of the message list that shows [subject]. */
    private fun open(main: MainActivity, subject: String) {
        // Uses the first RecyclerView on the page, so the message list must come before any other
        // list there. The subject must equal one whole text of the row.
        rows(main, find(page(main), RecyclerView::class.java).first()).first { subject in it.second }.first.performClick()
    }

    @Test
    fun aFolderFromTheLeftDrawerListsItsMessagesAndSearchNarrowsThem() {
        val main = signedInParent()
        folder(main, "Recibidos")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Reunion de padres") })
        folder(main, "Pagos")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Cronograma de pagos") })
        // Switching folders replaces the list, so the inbox's message is gone under the payments
        // label.
        assertTrue(!messages(main).contains("Reunion de padres"))
        val search = find(page(main), androidx.appcompat.widget.SearchView::class.java).first()
        search.setQuery("lluvia", false)
        // A search with no match empties the list.
        assertTrue(TestSchool.idleUntil(8000) { messages(main).isEmpty() })
        search.setQuery("pension", false)
        // The search matches more than the subjects shown: "pension" finds "Cronograma de pagos".
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Cronograma de pagos") })
    }

    @Test
    fun aMessageOpensWithItsTextAndItsAttachmentOpensInAViewer() {
        val main = signedInParent()
        folder(main, "Recibidos")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Reunion de padres") })
        open(main, "Reunion de padres")
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.courierReadFragment })
        assertTrue(TestSchool.idleUntil(8000) { texts(page(main)).contains("Reunion de padres") })
        // "Ocultar Detalles" hides the sender, copies and date, and names the way back
        val details = page(main).findViewById<TextView>(R.id.tv_show_hide)!!
        details.performClick()
        // Hiding the details hides the block with the sender, copies and date, and relabels the
        // toggle "Ver Detalles".
        assertTrue(page(main).findViewById<View>(R.id.cl_detail)!!.visibility == View.GONE && details.text == "Ver Detalles")
        // The body is loaded into a web view as data. The WebView shadow keeps the last
        // loadDataWithBaseURL call, and orEmpty turns a missing call into an empty body.
        val body = shadowOf(find(page(main), WebView::class.java).first()).lastLoadDataWithBaseURL?.data.orEmpty()
        assertTrue(body, body.contains("reunion de padres del viernes"))
        assertTrue(TestSchool.idleUntil(2000) { texts(page(main)).contains("agenda-reunion.pdf") })
        // a tap on the attachment downloads it and opens it in a viewer
        val files = find(page(main), RecyclerView::class.java).first { it.adapter is app.adapters.CourierAttachAdapter }
        // The attachments list is the RecyclerView whose adapter is CourierAttachAdapter, and the
        // tap goes to the row's card.
        find(rows(main, files).first { "agenda-reunion.pdf" in it.second }.first, com.google.android.material.card.MaterialCardView::class.java).first().performClick()
        assertTrue(TestSchool.idleUntil(8000) { app.peekNextStartedActivity()?.action == android.content.Intent.ACTION_VIEW })
        // The viewer intent carries the PDF MIME type.
        assertEquals("application/pdf", app.nextStartedActivity.type)
        // back leaves the message in its folder
        backLeaves(main, page(main).findViewById(R.id.iv_back)!!)
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Reunion de padres") })
    }

    @Test
    fun aDeletedMessageGoesToTheBin() {
        val main = signedInParent()
        folder(main, "Enviados")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Consulta sobre la tarea") })
        open(main, "Consulta sobre la tarea")
        assertTrue(TestSchool.idleUntil(8000) { texts(page(main)).contains("Consulta sobre la tarea") })
        page(main).findViewById<View>(R.id.iv_delete)!!.performClick()
        // Deleting from the message screen is confirmed by a toast.
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getTextOfLatestToast() == "Mensaje eliminado" })
        folder(main, "Papelera")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Consulta sobre la tarea") })
        folder(main, "Enviados")
        // The deleted message shows in the bin and no longer in the sent folder.
        assertTrue(TestSchool.idleUntil(8000) { !messages(main).contains("Consulta sobre la tarea") })
    }

    /** Opens the compose screen from the message list's new-message button. */
    private fun compose(main: MainActivity): View {
        // The sent folder's page carries the new-message floating button. The 2 s idle lets the
        // list settle before the first such button is clicked.
        folder(main, "Enviados")
        TestSchool.idleUntil(2000) { false }
        find(page(main), com.google.android.material.floatingactionbutton.FloatingActionButton::class.java).first().performClick()
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.composeReplyFragment })
        // 1 s lets the compose screen finish its setup before the fields are used.
        TestSchool.idleUntil(1000) { false }
        return page(main)
    }

    /** The subject field: the one above the line over the message text. */
    private fun subject(form: View): EditText {
        val line = form.findViewById<View>(R.id.view5)!!
        val box = line.parent as ViewGroup
        // Precondition: the subject EditText sits right before view5 in the same parent. Otherwise
        // the cast fails; if the line were first, getChildAt(-1) gives null and the cast fails
        // too.
        return box.getChildAt(box.indexOfChild(line) - 1) as EditText
    }

    /** Types part of a name in the To field (or [id]'s) and picks the contact it suggests. */
    private fun to(main: MainActivity, form: View, typed: String, name: String, id: Int = R.id.txtPara) {
        val field = form.findViewById<EditText>(id)!!
        // The field gets focus before its text is set.
        field.requestFocus()
        field.setText(typed)
        // The suggestion list is the first visible RecyclerView with an adapter, other than the
        // attachment list.
        val list = find(form, RecyclerView::class.java).first { it.visibility == View.VISIBLE && it.adapter != null && it.id != R.id.rv_attachFiles }
        // The contact's name is matched ignoring case within the row's joined texts.
        assertTrue(TestSchool.idleUntil(4000) { rows(main, list).any { it.second.joinToString().contains(name, true) } })
        rows(main, list).first { it.second.joinToString().contains(name, true) }.first.performClick()
        // 300 ms lets the picked contact show up in the field's box.
        TestSchool.idleUntil(300) { false }
    }

    @Test
    fun aMessageWrittenToAContactIsSentAndShowsInTheSentFolder() {
        val main = signedInParent()
        val form = compose(main)
        to(main, form, "rojas", "ROJAS VEGA")
        // The picked contact shows in the To box.
        form.findViewById<ViewGroup>(R.id.flexPara)!!.let { assertTrue(texts(it).toString(), texts(it).any { t -> "ROJAS VEGA" in t }) }
        subject(form).setText("Salida al museo")
        form.findViewById<TextView>(R.id.et_message)!!.text = "Diego saldra temprano el jueves."
        sent(main, form, "Salida al museo")
    }

    /** Sends the message of [form]: the school confirms it, and the sent folder lists [subject]. */
    private fun sent(main: MainActivity, form: View, subject: String) {
        form.findViewById<View>(R.id.iv_send)!!.performClick()
        // Sending must be confirmed by the "Mensaje Enviado" toast before the sent folder is
        // checked.
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getTextOfLatestToast() == "Mensaje Enviado" })
        folder(main, "Enviados")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains(subject) })
    }

    /** Opens the parent's "Reunion de padres" and picks [item] of its reply menu: the compose screen it opens. */
    private fun replyMenu(main: MainActivity, item: Int): View {
        folder(main, "Recibidos")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Reunion de padres") })
        open(main, "Reunion de padres")
        assertTrue(TestSchool.idleUntil(8000) { texts(page(main)).contains("Reunion de padres") })
        page(main).findViewById<View>(R.id.iv_reply)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The reply icon opens a popup menu. The test calls the menu's item listener directly with
        // [item] instead of clicking inside the popup.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.composeReplyFragment })
        return page(main)
    }

    @Test
    fun aReplyIsPrefilledAndSent() {
        val main = signedInParent()
        val form = replyMenu(main, R.id.item_reply)
        // A reply's subject gets "RE: " in front of the original subject, and its To box gets the
        // original sender.
        assertTrue(TestSchool.idleUntil(8000) { subject(form).text.toString() == "RE: Reunion de padres" })
        assertTrue(TestSchool.idleUntil(4000) { texts(form.findViewById(R.id.flexPara)!!).any { "ROJAS VEGA" in it } })
        form.findViewById<TextView>(R.id.et_message)!!.text = "Alli estaremos."
        sent(main, form, "RE: Reunion de padres")
    }

    /** Picks [name] with [content] in the file picker that the attach button opens. */
    private fun attach(main: MainActivity, form: View, name: String, content: String) {
        // The URI's authority is the one PickedFiles is registered under on the next line, and its
        // last segment is the file name.
        val uri = android.net.Uri.parse("content://test.picked/$name")
        Robolectric.setupContentProvider(PickedFiles::class.java, "test.picked")
        // The resolver's shadow returns [content] for that URI, so empty content gives an empty
        // file.
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { content.byteInputStream() }
        form.findViewById<View>(R.id.iv_attachment)!!.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        // The attach button must start an activity for result with ACTION_GET_CONTENT.
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The picker's answer is delivered as RESULT_OK with the URI as its data, the way a chosen
        // file would come back.
        shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
    }

    @Test
    fun aPickedFileIsUploadedAndListedOnTheMessage() {
        val main = signedInParent()
        val form = compose(main)
        attach(main, form, "permiso-salida.pdf", "%PDF-1.4 permiso")
        // A file that uploads is confirmed with "Archivo adjuntado" and then appears in the
        // attachment list.
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getTextOfLatestToast() == "Archivo adjuntado" })
        val files = form.findViewById<RecyclerView>(R.id.rv_attachFiles)!!
        assertTrue(TestSchool.idleUntil(4000) { rows(main, files).any { "permiso-salida.pdf" in it.second } })
        rows(main, files).first { "permiso-salida.pdf" in it.second }.first.findViewById<View>(R.id.imgDelete_attach)!!.performClick()
        // The row's delete icon removes the file, leaving the list with no rows.
        assertTrue(TestSchool.idleUntil(4000) { files.adapter!!.itemCount == 0 })
    }

    @Test
    fun aFileThatFailsToUploadIsNotListed() {
        val main = signedInParent()
        val form = compose(main)
        attach(main, form, "vacio.pdf", "")
        // An empty file fails to upload: the error toast shows and nothing is listed.
        assertTrue(TestSchool.idleUntil(8000) { ShadowToast.getTextOfLatestToast() == "Error al adjuntar" })
        assertEquals(0, form.findViewById<RecyclerView>(R.id.rv_attachFiles)!!.adapter!!.itemCount)
    }

    @Test
    fun sendingWithNoRecipientOrNoSubjectIsRefused() {
        val main = signedInParent()
        // The new-message button sits in this drawer's binding.
        main.viewDataBinding.includeRightNav.backButton.performClick() // the left drawer's new-message button
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.composeReplyFragment })
        TestSchool.idleUntil(1000) { false }
        val form = page(main)
        form.findViewById<View>(R.id.iv_send)!!.performClick()
        TestSchool.idleUntil(500) { false }
        // With neither a subject nor a recipient, the subject is checked first.
        assertEquals("Ingrese un Asunto", ShadowToast.getTextOfLatestToast())
        subject(form).setText("Sin destinatario")
        form.findViewById<View>(R.id.iv_send)!!.performClick()
        TestSchool.idleUntil(500) { false }
        assertEquals("Ingrese un destinatario", ShadowToast.getTextOfLatestToast())
        // With a subject but no recipient, the recipient toast follows, and the screen stays on
        // compose each time.
        assertEquals(R.id.composeReplyFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun aMessageIsForwardedWithItsAttachment() {
        val main = signedInParent()
        val form = replyMenu(main, R.id.item_forward)
        // A forward gets "RV: " in front of the subject and keeps the original's attachment, but
        // it still needs a recipient to be picked.
        assertTrue(TestSchool.idleUntil(8000) { subject(form).text.toString() == "RV: Reunion de padres" })
        val files = form.findViewById<RecyclerView>(R.id.rv_attachFiles)!!
        assertTrue(TestSchool.idleUntil(4000) { rows(main, files).any { "agenda-reunion.pdf" in it.second } })
        to(main, form, "quispe", "QUISPE MAMANI")
        sent(main, form, "RV: Reunion de padres")
    }

    @Test
    fun aLongPressSelectsAMessageThatTheActionBarDeletes() {
        val main = signedInParent()
        folder(main, "Tutoria")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Entrevista de tutoria") })
        rows(main, find(page(main), RecyclerView::class.java).first()).first { "Entrevista de tutoria" in it.second }.first.performLongClick()
        TestSchool.idleUntil(300) { false }
        // A long press starts selection mode. Its delete action is found by its text among the
        // action menu item views of the whole window.
        find(main.window.decorView, androidx.appcompat.view.menu.ActionMenuItemView::class.java).first { it.text == "Eliminar" }.performClick()
        folder(main, "Papelera")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Entrevista de tutoria") })
        folder(main, "Tutoria")
        assertTrue(TestSchool.idleUntil(8000) { !messages(main).contains("Entrevista de tutoria") })
    }

    @Test
    fun aSubjectLeftForTheRecipientsIsSavedAsADraft() {
        val main = signedInParent()
        val form = compose(main)
        subject(form).requestFocus()
        subject(form).setText("Permiso de salida")
        // The subject has focus when its text is set, and moving focus to the To field saves the
        // draft; the 2 s idle lets that save finish.
        form.findViewById<EditText>(R.id.txtPara)!!.requestFocus()
        TestSchool.idleUntil(2000) { false }
        folder(main, "Borradores")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Permiso de salida") })
    }

    @Test
    fun aCcAddedAfterTheDraftWasSavedIsSavedToo() {
        val main = signedInParent()
        val form = compose(main)
        subject(form).setText("Cambio de horario")
        // each time the Cc field loses focus, its changed recipients are saved on the draft
        for ((typed, name) in listOf("rojas" to "ROJAS VEGA", "quispe" to "QUISPE MAMANI")) {
            to(main, form, typed, name, R.id.txtCc)
            // Each round picks a Cc contact, then focuses the Bcc field so that the Cc field loses
            // focus.
            form.findViewById<EditText>(R.id.txtCco)!!.requestFocus()
            TestSchool.idleUntil(2000) { false }
        }
        folder(main, "Borradores")
        assertTrue(TestSchool.idleUntil(8000) { messages(main).contains("Cambio de horario") })
        open(main, "Cambio de horario")
        // Opening a draft leads back to the compose screen, not to the reading screen.
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.composeReplyFragment })
        val cc = { texts(page(main).findViewById(R.id.flexCc)!!) }
        // The reopened draft shows both Cc contacts by full name, so the second one was saved
        // after the first.
        assertTrue(cc().toString(), TestSchool.idleUntil(8000) { cc().containsAll(listOf("ROJAS VEGA, ANA", "QUISPE MAMANI, LUIS")) })
    }
}
