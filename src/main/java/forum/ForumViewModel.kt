/*
 * Backs a forum screen: it loads a publication's answers, maps answers and comments to view lists
 * off the main thread, sends new comments or replies with attachments, and downloads attachments.
 * getForumAnswer stores the publishId that later sends and downloads reuse, so it needs to run
 * before showInputError. A send's result comes back through ForumHomeworkResultHandler into
 * submitHomework, which updates the stored classroom reload JSON and the comment row. The pending
 * attachments live in attachAdapter's list, and the reply target lives in replyComment and
 * replyPosition.
 */
package forum

import pe.com.priririo.cubicol.features.base.navigator
import app.adapters.AttachRequestAdapter2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import app.forum.ForumAnswerMapper
import app.forum.ForumAnswersMapper
import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerPublicationEntity
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.forumAnswer.GetForumAnswerUseCase
import pe.com.priririo.cubicol.domain.usecase.makeHomework.GetMakeHomeworkUseCase
import pe.com.priririo.cubicol.features.adapter.ForumCommentAdapter
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.ForumCommentView
import pe.com.priririo.cubicol.model.ReloadVirtualClassroomView
import app.data.SecureStorage
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import pe.com.priririo.cubicol.domain.entity.attachRequest.AttachRequest
import pe.com.priririo.cubicol.model.AttachRequestView

class ForumViewModel(
    private val getSaveHomeworkUseCase: GetMakeHomeworkUseCase,
    private val getForumAnswerUseCase: GetForumAnswerUseCase,
    private val useCaseDownload: GetDownloadFileUseCase,
    private val mapperAnswer: ForumAnswerMapper,
    private val mapperAnswers: ForumAnswersMapper,
    private val secure: SecureStorage
) : BaseViewModel<ForumActionListener>() {

    /**
     * Reads the stored value once, at construction; submitHomework later writes the store, not
     * this LiveData.
     */
    val sessionData = MutableLiveData(secure.getVirtualClassroomReload())
    private val comments = MutableLiveData<List<ForumCommentView>>()
    /**
     * Each new comments list replaces the previous mapping, and the mapping runs on the IO
     * dispatcher only while listComments is observed.
     */
    private val forumFinalAnswer = comments.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperAnswer.map(it))
        }
    }
    private val answers = MutableLiveData<List<ForumAnswerPublicationEntity>>()
    /**
     * Fed by getForumAnswer; its mapped output is exposed as forumList.
     */
    private val forumAnswers = answers.switchMap {
        liveData(Dispatchers.IO) { emit(mapperAnswers.map(it)) }
    }
    /**
     * Row callbacks for delete, open attachment and message go to the navigator and do nothing
     * when no navigator is attached.
     */
    val commentAdapter = ForumCommentAdapter(
        ArrayList(),
        { position, comment ->
            navigator?.deleteComment(position, comment)
        },
        { attach ->
            navigator?.openAttachment(attach)
        },
        {
            navigator?.showMessage(it)
        }
    )
    /**
     * Its attachments list holds what the next comment will send; addItem, removeItem and
     * resetAdapterList change it.
     */
    val attachAdapter = AttachRequestAdapter2(
        ArrayList(),
        { item, position ->
            navigator?.addAttachment(item, position)
        }
    )

    /**
     * Status is compared ignoring case, so "SUCCESS" also counts as success. Loading is turned off
     * first on either path.
     */
    fun submitHomework(entity: MakeHomeworkPrinEntity, item: ForumCommentView, position: Int?) {
        showLoading(false)
        if (entity.status.equals("success", true)) {
            val jsonVirtualClassroomBackFromMakeHomework = secure.getVirtualClassroomReload()
            // An empty stored value skips the rewrite.
            if (jsonVirtualClassroomBackFromMakeHomework.isNotEmpty()) {
                // Mark the stored virtual classroom state as coming back from a homework submission
                try {
                    // A parse failure is swallowed by the catch below, and the stored JSON stays
                    // as it was.
                    val dataModel =
                        Gson().fromJson(jsonVirtualClassroomBackFromMakeHomework, ReloadVirtualClassroomView::class.java)
                    dataModel.setBackFromMakeHomework(true)
                    val modifiedJson = Gson().toJson(dataModel)
                    secure.setVirtualClassroomReload(modifiedJson)
                } catch (e: Exception) { }
            }
            // With no data, the row is not updated, though loading is already off.
            val data = entity.data
            if (data != null) {
                println("### RESPUESTA FORUM : ${data}")
                // A null date becomes "", and position is null when the comment was new rather
                // than a reply.
                navigator?.updateComment(data.date.orEmpty(), item, position)
            }
        } else {
            // On failure, the entity's log, or the fixed text when log is null, goes to openUrl.
            navigator?.openUrl(entity.log ?: "Error al enviar tarea")
        }
    }

    // What ForumCommentsDialog calls.
    private var publishId = ""

    /** The comment being answered and its row, set when a comment is tapped; null for a new comment. */
    var replyComment: ForumCommentView? = null
    var replyPosition: Int? = null

    /** The forum's answers as comments. */
    val forumList: LiveData<ArrayList<ForumCommentView>?> get() = forumAnswers

    /** The comments the list shows. */
    val listComments: LiveData<ArrayList<ForumCommentView>?> get() = forumFinalAnswer

    /**
     * Keeps publishId for showInputError. A null datos or publicaciones still posts an empty list,
     * which clears the mapped answers.
     */
    fun getForumAnswer(publishId: String, classroom: String, course: String, group: String?, period: String) {
        this.publishId = publishId
        val params = GetForumAnswerUseCase.Params(secure.getUserLogged(), secure.isAdminUserLogged(),
            secure.isClassroomAccessUserLogged(), secure.isTeacherUserLogged(), secure.getYearUserLogged(),
            secure.getLocalUserLogged(), publishId, classroom, course, group, period)
        getForumAnswerUseCase(viewModelScope, params) {
            it.either(::handleUseCaseFailureFromBase) { entity -> answers.value = entity.datos?.publicaciones.orEmpty() }
        }
    }

    /**
     * Setting the list starts a new mapping into listComments.
     */
    fun updateComments(list: List<ForumCommentView>) {
        comments.value = list
    }

    /**
     * Replaces the adapter's rows directly, without going through the mapping.
     */
    fun notify(list: List<ForumCommentView>) = commentAdapter.setItems(list)

    fun answerLiked(position: Int) = commentAdapter.notifyItemChanged(position)

    /**
     * Each change to the attachments is followed by a full refresh of the adapter.
     */
    fun addItem(item: AttachRequestView) {
        attachAdapter.attachments.add(item)
        attachAdapter.notifyDataSetChanged()
    }

    /**
     * removeAt throws for a position outside the current attachments list.
     */
    fun removeItem(position: Int) {
        attachAdapter.attachments.removeAt(position)
        attachAdapter.notifyDataSetChanged()
    }

    fun resetAdapterList() {
        attachAdapter.attachments.clear()
        attachAdapter.notifyDataSetChanged()
    }

    /** The attachment's body arrives through showDetails. */
    fun downloadFile(publishId: String, attach: String) {
        // On success, ForumEitherHandler turns loading off again.
        showLoading(true)
        val params = GetDownloadFileUseCase.Params(secure.getUserLogged(), publishId, attach, secure.isAdminUserLogged(),
            secure.isClassroomAccessUserLogged(), secure.isTeacherUserLogged(), secure.getEntityUserLogged(), secure.getAluCod(), null)
        useCaseDownload(viewModelScope, params, ForumEitherHandler(this))
    }

    /**
     * Without text and attachments the input shows an error (when error is set); otherwise the
     * comment is sent, as a reply when the screen has a reply target, and comes back through
     * updateComment.
     */
    fun showInputError(etReplyText: EditText, error: Boolean) {
        // Whitespace-only text counts as empty. With at least one attachment, such text is still
        // sent.
        val text = etReplyText.text.toString()
        if (text.isBlank() && attachAdapter.attachments.isEmpty()) {
            if (error) etReplyText.error = "Escriba un comentario"
            return
        }
        // Copies each pending attachment view into the request form the use case takes.
        val attaches = attachAdapter.attachments.map {
            AttachRequest(it.publishId, it.attach, it.path, it.name, it.type, it.bytes, it.resend, it.cloudStorage)
        }
        val reply = replyComment
        // A new comment snapshots the attachments with toList, so later changes to the adapter
        // list leave it unchanged.
        val comment = reply ?: ForumCommentView("", "", "", text, "", attachAdapter.attachments.toList(), null)
        showLoading(true)
        // publishId is passed twice, and the student code is sent only for the FAM profile,
        // matched ignoring case.
        val params = GetMakeHomeworkUseCase.Params("publicacion-respuesta-guardar", secure.getUserLogged(),
            secure.isAdminUserLogged(), secure.isClassroomAccessUserLogged(), secure.isTeacherUserLogged(),
            secure.getYearUserLogged(), secure.getLocalUserLogged(), publishId, publishId, text, attaches, null,
            reply?.id,
            if (secure.getProfileUserLogged().equals("FAM", ignoreCase = true)) secure.getAluCod() else null)
        // The handler captures comment and replyPosition before they are cleared below.
        getSaveHomeworkUseCase(viewModelScope, params, ForumHomeworkResultHandler(this, comment, replyPosition))
        // Clearing the target makes the next send a new comment unless another comment is tapped.
        // Attachments stay until resetAdapterList.
        replyComment = null
        replyPosition = null
        etReplyText.setText("")
    }
}
