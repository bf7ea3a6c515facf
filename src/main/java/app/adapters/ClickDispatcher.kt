/*
 * Routes clicks from several adapters and one fragment through a single View.OnClickListener,
 * where the integer type picks the branch and sets what target and payload are cast to. Types 0 to
 * 8 either pass the payload item to a callback on an adapter or, for type 2, expand a forum
 * comment in place. Any other type treats target as a ComposeReplyFragment and payload as an
 * optional label, then checks and sends the fragment's message. If a type is paired with the wrong
 * target or payload, the click throws ClassCastException.
 */
package app.adapters

import pe.com.priririo.cubicol.features.base.navigator
import android.view.View
import androidx.lifecycle.viewModelScope
import app.courier.SendResultHandler
import app.databinding.HomeworkEditBinding
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierSendUseCase
import pe.com.priririo.cubicol.features.adapter.ForumCommentAdapter
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment
import pe.com.priririo.cubicol.model.AnswerTeacherView
import pe.com.priririo.cubicol.model.CourierContactsView
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.ForumCommentView
import pe.com.priririo.cubicol.model.LibraryPublishesView
import pe.com.priririo.cubicol.model.PushData
import pe.com.priririo.cubicol.model.GalriTiaAttemptView
import pe.com.priririo.cubicol.model.GalriTiaView

// Shared click listener; type selects the handler and how target and payload are read.
class ClickDispatcher(
    val target: Any,
    val type: Int,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = target as LibraryBooksAdapter
                val book = payload as LibraryPublishesView
                // Passes the adapter's current list, which after filtering holds only the matching
                // books, not the full set.
                adapter.callback(book, adapter.list)
            }
            1 -> {
                val adapter = target as CourierContactsAdapter2
                val item = payload as CourierContactsView
                adapter.onContactClick(item)
            }
            2 -> {
                val comment = target as ForumCommentView
                val holder = payload as ForumCommentAdapter.ForumCommentHolder
                // The flag is set on the model, so the open state stays with the comment rather
                // than with the recycled holder; the nested reply list is then shown and
                // subCommentLayout is hidden.
                comment.expanded = true
                val binding = holder.binding
                binding.subCommentRecycler.visibility = View.VISIBLE
                binding.subCommentLayout.visibility = View.GONE
            }
            3 -> {
                val adapter = target as GalriTiaAttemptAdapter
                val exam = payload as GalriTiaAttemptView
                // A null result URL reaches the callback as an empty string.
                adapter.onClickGoSeeResultWebView(exam.urlResult.orEmpty())
            }
            4 -> {
                val adapter = target as CalendarPublicationAdapter
                val msgToTeacherCheck = payload as String
                adapter.onIconClick(msgToTeacherCheck)
            }
            5 -> {
                val adapter = target as NotificationAdapter
                val item = payload as PushData
                adapter.onItemClick(item)
            }
            6 -> {
                val adapter = target as TeacherAnswerAdapter
                val answer = payload as AnswerTeacherView
                adapter.callback(answer)
            }
            7 -> {
                val adapter = target as CourseAdapter
                val course = payload as CourseView
                adapter.onCourseClick(course)
            }
            8 -> {
                val adapter = target as GalriTiaAdapter
                val exam = payload as GalriTiaView
                adapter.onExamClick(exam)
            }
            else -> {
                val fragment = target as ComposeReplyFragment
                val idLabel = payload as String?
                fragment.pendingSend = false
                // A label equal to "reenviar", ignoring case, with no publication id puts the send
                // off: pendingSend is set, requestPublication(false) is called and the click ends.
                // Any other label, including null, goes straight on.
                if (idLabel.equals("reenviar", true)) {
                    if (fragment.publicationId == null || fragment.publicationId!!.length == 0) {
                        println("#### EL ID PUB ES VACIO")
                        fragment.pendingSend = true
                        fragment.requestPublication(false)
                        return
                    }
                    println("#### EL ID PUB no ES VACIO")
                } else {
                    println("#### EL IDLABEL NO ES 3")
                }

                // Each recipient string is built from the user field of the fragment's matching
                // contacts and joined with commas, e.g. users "u1" and "u2" give "u1,u2"; no
                // contacts give an empty string.
                val arrayListTo = ArrayList<String>()
                for (contact in fragment.toContacts) {
                    arrayListTo.add(contact.user)
                }
                val arrayListCc = ArrayList<String>()
                for (contact in fragment.ccContacts) {
                    arrayListCc.add(contact.user)
                }
                val arrayListBcc = ArrayList<String>()
                for (contact in fragment.bccContacts) {
                    arrayListBcc.add(contact.user)
                }

                val recipients = arrayListTo.joinToString(",")
                val ccRecipients = arrayListCc.joinToString(",")
                val bccRecipients = arrayListBcc.joinToString(",")
                val subject = (fragment.viewDataBinding as HomeworkEditBinding).titleEdit.text

                // Wraps the description text in a div and paragraph and appends the fragment's
                // quotedMessage after a space, so the quoted text comes after the new message.
                val body = "<div><p>${(fragment.viewDataBinding as HomeworkEditBinding).descriptionHtml.text}<br></p></div><p></p> ${fragment.quotedMessage}"
                val viewModel = fragment.myViewModel

                val logMessage = StringBuilder()
                    .append("#### destinatarios para :")
                    .append(recipients)
                    .append(" cco: ")
                    .append(ccRecipients)
                    .append(", cco: ")
                    .append(bccRecipients)
                    .append("  - pub: ")
                    .append(fragment.publicationId)
                    .toString()
                println(logMessage)

                // Checks run in order: subject, then body, then To recipients. The first one that
                // fails shows its message through the navigator, if one is set, and nothing is
                // sent; Cc and Bcc may stay empty.
                if (subject.toString().length == 0) {
                    viewModel.navigator?.onFilter("Ingrese un Asunto")
                    println("##EL SUBJECT ES $subject")
                } else if (body.length == 0) {
                    viewModel.navigator?.onFilter("Redacte su mensaje")
                } else if (recipients.length != 0) {
                    viewModel.showLoading(true)
                    val secureStorage = viewModel.secureStorage
                    // Params carry both the getUserLogged and getLocalUserLogged results, the
                    // subject as plain text, the HTML body, the three comma lists and the
                    // publication id, which may be null here when the label was not "reenviar".
                    val params = GetCourierSendUseCase.Params(
                        secureStorage.getUserLogged(),
                        secureStorage.getLocalUserLogged(),
                        subject.toString(),
                        body,
                        recipients,
                        ccRecipients,
                        bccRecipients,
                        fragment.publicationId
                    )

                    println("#### LOS PAR :" + params.processDest)
                    println("#### LOS PAR :" + params.destination)
                    println("#### LOS PAR :" + params.publication)

                    // The scope passed is viewModelScope, which is cancelled when the view model
                    // is cleared; SendResultHandler is given the same view model that showed the
                    // loading state.
                    viewModel.sendUseCase(
                        viewModel.viewModelScope,
                        params,
                        SendResultHandler(viewModel)
                    )
                } else {
                    viewModel.navigator?.onFilter("Ingrese un destinatario")
                }
            }
        }
    }
}

/** The comment's open state under the name used above. */
private var ForumCommentView.expanded: Boolean
    get() = isExpanded
    set(value) { isExpanded = value }
