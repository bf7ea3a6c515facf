/*
 * Loads a homework's teacher answer and its attachments for the review screen and exposes the
 * results as LiveData. loadHomework builds request parameters from SecureStorage and runs the
 * show-homework use case. On success, onHomeworkLoaded publishes the status, text, date and
 * entity, and publicationsLiveData maps that entity on an IO coroutine. downloadAttach runs the
 * download use case and puts the response body in attachesLiveData, while adapter taps go to the
 * navigator. Failures from both use cases go to the base view model's failure handler.
 */
package app.homework

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.adapters.AttachRequestAdapter
import app.data.SecureStorage
import app.classhomework.HomeworkMapper
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.showHomework.GetShowHomeworkUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.AttachRequestView

class ReviewTeacherAnswerViewModel(val useCaseShowHW: GetShowHomeworkUseCase,
                                    val useCaseDownload: GetDownloadFileUseCase,
                                    val mapper: HomeworkMapper,
                                    val secure: SecureStorage)
    : BaseViewModel<ReviewAnswerNavigator>() {

    /**
     * Fills the adapter's third callback, which takes a string, and does nothing with it.
     */
    private object NoOpStringConsumer : (String?) -> Unit {
        override fun invoke(p1: String?) {

        }
    }

    val statusLiveData = MutableLiveData<String>()

    val attachesLiveData = MutableLiveData<ResponseBody>()
    /**
     * This is the same object as attachesLiveData, not a read-only wrapper, so code using either
     * name sees each body.
     */
    val attachesView = attachesLiveData

    private val showHomeworkLiveData = MutableLiveData<ShowHomeworkMainEntity>()

    /**
     * Each new entity in showHomeworkLiveData runs the mapper again on Dispatchers.IO and emits
     * the mapped result.
     */
    val publicationsLiveData = showHomeworkLiveData.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapper.map(it))
        }
    }

    /**
     * The adapter starts with an empty list, and a tap is dropped when no navigator is attached.
     */
    val attachAdapter = AttachRequestAdapter(mutableListOf(), { item: AttachRequestView ->
        navigator?.onAttachSelected(item)
    }, NoOpStringConsumer)

    private val textLiveData = MutableLiveData<String>()
    val text = textLiveData

    private val dateLiveData = MutableLiveData<String>()
    val date = dateLiveData

    fun loadHomework(homeworkId: String) {
        val profileType = secure.getProfileUserLogged()
        showLoading(true)
        val useCase = useCaseShowHW
        // Only a FAM profile sends getAluCod() as the last parameter, and every other profile
        // sends null.
        if (profileType.equals("FAM", ignoreCase = true)) {
            val params = GetShowHomeworkUseCase.Params(secure.getUserLogged(), secure.isAdminUserLogged(), secure.isClassroomAccessUserLogged(),
                    secure.isTeacherUserLogged(), secure.getYearUserLogged(), secure.getLocalUserLogged(), homeworkId, secure.getAluCod()
            )
            useCase.invoke(viewModelScope, params) { it.either(::handleUseCaseFailureFromBase, ::onHomeworkLoaded) }
        } else {
            val params = GetShowHomeworkUseCase.Params(secure.getUserLogged(), secure.isAdminUserLogged(), secure.isClassroomAccessUserLogged(),
                    secure.isTeacherUserLogged(), secure.getYearUserLogged(), secure.getLocalUserLogged(), homeworkId, null
            )
            useCase.invoke(viewModelScope, params) { it.either(::handleUseCaseFailureFromBase, ::onHomeworkLoaded) }
        }
    }

    private fun onHomeworkLoaded(entity: ShowHomeworkMainEntity) {
        showLoading(false)
        // The comparison is case-sensitive, so "Success" or a null status is not accepted and
        // nothing is published.
        val accepted = entity.status.equals("success", false)
        if (accepted) {
            statusLiveData.setValue(entity.status ?: "")
            showHomeworkLiveData.setValue(entity)
            val data = entity.datos
            if (data != null) {
                try {
                    // Only the first publication is read; an empty list throws at get(0), and the
                    // catch leaves text and date unchanged.
                    textLiveData.setValue(data.publicaciones?.get(0)?.textAppHtml ?: "")
                    dateLiveData.setValue(data.publicaciones?.get(0)?.fecpub ?: "")
                } catch (e: Exception) {
                }
            }
        }

    }

    /** The attachments of the teacher's answer shown on the screen. */
    val attachListLiveData = MutableLiveData<List<AttachRequestView>?>()

    /** Downloads one attachment; the file body arrives in attachesLiveData. */
    fun downloadAttach(publishId: String, attach: String) {
        showLoading(true)
        val params = GetDownloadFileUseCase.Params(secure.getUserLogged(), publishId, attach, secure.isAdminUserLogged(),
            secure.isClassroomAccessUserLogged(), secure.isTeacherUserLogged(), secure.getEntityUserLogged(), secure.getAluCod(), null)
        useCaseDownload(viewModelScope, params) {
            it.either(::handleUseCaseFailureFromBase) { body -> showLoading(false); attachesLiveData.value = body }
        }
    }

    /** A loaded homework, as the success handlers pass it on. */
    fun handleSuccessShowHW(entity: ShowHomeworkMainEntity) = onHomeworkLoaded(entity)
}
