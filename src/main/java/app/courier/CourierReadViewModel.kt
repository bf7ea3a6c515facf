/*
 * Loads one courier message for the reading screen, then maps it off the main thread into a view
 * for display; it also downloads attachments and moves messages. loadMessage posts the raw entity
 * to readEntity, which drives contentLiveData through switchMap, and it posts the senders' text
 * separately. Downloads and moves run their use cases in viewModelScope and publish results into
 * LiveData the screen observes. Failures go to the base class's handleUseCaseFailureFromBase.
 */
package app.courier

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.SecureStorage
import courier5.CourierReadMapper
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierReadPrinEntity
import pe.com.priririo.cubicol.model.CourierReadView
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMoveMessageUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierReadUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessageRequest
import pe.com.priririo.cubicol.features.ui.courier.CourierMoveResult

class CourierReadViewModel(

    val secureStorage: SecureStorage,
    private val readUseCase: GetCourierReadUseCase,
    private val mapper: CourierReadMapper,
    private val moveMessageUseCase: GetCourierMoveMessageUseCase,
    private val downloadUseCase: GetDownloadFileUseCase
): BaseViewModel<CourierActions>() {

    val deFinalText = MutableLiveData<String>()
    val readEntity = MutableLiveData<CourierReadPrinEntity>()

    /**
     * Each new entity starts a liveData block on Dispatchers.IO that emits the mapped view;
     * switchMap stops listening to the previous block, so only the latest entity's mapping reaches
     * observers.
     */
    val contentLiveData = readEntity.switchMap {
      liveData(Dispatchers.IO) {
        emit(mapper.map(it))
      }
    }

    val downloadedFile = MutableLiveData<ResponseBody>()
    val downloadedFileView: LiveData<ResponseBody> = downloadedFile

    val textState = MutableLiveData<String>()
    val textStateView: LiveData<String> = textState

    fun loadMessage(idMessage: String, idFolder: String) {
        showLoading(true)
        // The request is always made for the user currently stored as logged in.
        val params = GetCourierReadUseCase.Params(secureStorage.getUserLogged(), idMessage, idFolder)
        readUseCase(
            viewModelScope,
            params
        ) { it.either( ::handleUseCaseFailureFromBase) { pe ->
            showLoading(false)
            readEntity.postValue(pe)

            // Senders with a null name are skipped and a null list gives an empty string; for
            // example, names A, null and B give "A, B".
            deFinalText.postValue(pe.deFinalStr)

            // A "failure" status still posts the entity and senders first; the error falls back to
            // a fixed text when log is null.
            if (pe.status.equals("failure", ignoreCase = true)) {
                navigator?.showError(pe.log ?: "No existe Mensaje")
            }

        }
        }
    }

    /** The message as the screen shows it. */
    val courierMessage: LiveData<CourierReadView> get() = contentLiveData
    val snack: LiveData<String> get() = textStateView
    val moveResult = MutableLiveData<CourierMoveResult>()
    val currentUser = MutableLiveData<String>()
    val preferences: SecureStorage get() = secureStorage

    /** Downloads one attachment of a message; DownloadEitherHandler publishes the body. */
    fun downloadFile(idPublic: String, attach: String) {
        showLoading(true)
        // Inside with, the params read the logged user's ids and role flags from secureStorage,
        // and the last parameter is passed as null.
        with(secureStorage) {
            downloadUseCase(viewModelScope, GetDownloadFileUseCase.Params(getUserLogged(), idPublic, attach, isAdminUserLogged(),
                isClassroomAccessUserLogged(), isTeacherUserLogged(), getEntityUserLogged(), getAluCod(), null), DownloadEitherHandler(this@CourierReadViewModel))
        }
    }

    /** Moves the messages from their folder to the bin ("4"), as the mail list does. */
    fun moveMessage(messages: List<CourierMoveMessageRequest>, folder: String) {
        moveMessageUseCase(viewModelScope, GetCourierMoveMessageUseCase.Params(secureStorage.getUserLogged(), messages, folder, "4")) {
            // moveResult is set with value rather than postValue, so this callback must run on the
            // main thread or LiveData throws; only an exact "success" status counts as deleted.
            it.either(::handleUseCaseFailureFromBase) { r ->
                moveResult.value = CourierMoveResult.MoveCourierSuccessOrError(if (r.status == "success") "Mensaje eliminado" else "Error al eliminar")
            }
        }
    }
}

/** The senders' names, as the reading screen's "de" line shows them. */
private val CourierReadPrinEntity.deFinalStr: String
    get() = de.orEmpty().mapNotNull { it.name }.joinToString(", ")
