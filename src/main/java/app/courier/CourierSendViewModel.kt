/*
 * Drives the courier compose screen: it fills the form, uploads attachments, saves drafts and
 * sends mail. Callers post raw entities into the input LiveData fields, and each input is turned
 * into view data by a switchMap that runs its mapper on Dispatchers.IO. Network work goes through
 * the use cases, which run in viewModelScope with a result callback. Those callbacks hide the
 * loader and report back through the navigator. The getters near the end return the same LiveData
 * and adapter instances under the names the screen uses.
 */
package app.courier

import androidx.lifecycle.switchMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.adapters.CourierContactsAdapter2
import app.data.SecureStorage
import courier5.AttachRequestMapper
import courier5.CourierContactsMapper
import courier5.CourierReadMapper
import courier5.UploadAttachMapper
import courier5.UserMessageMapper
import okhttp3.MultipartBody
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsPrinEntity
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierAttachEntity
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierReadPrinEntity
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierUserEntity
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierAttachFileUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierContactsUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierDeleteAttachUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierReadUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierSaveMessageUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierSendUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierWriteUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.CourierContactsView

class CourierSendViewModel(
    private val secure: SecureStorage,
    private val useCase: GetCourierSendUseCase,
    private val useCaseWrite: GetCourierWriteUseCase,
    private val useCaseUpload: GetCourierAttachFileUseCase,
    private val useCaseDeleteAttach: GetCourierDeleteAttachUseCase,
    private val useCaseSaveMessage: GetCourierSaveMessageUseCase,
    useCaseRead: GetCourierReadUseCase,
    private val mapper: CourierReadMapper,
    private val mapperUserToResponse: UserMessageMapper,
    private val mapperFileResend: UploadAttachMapper,
    private val useCaseContact: GetCourierContactsUseCase,
    private val mapperContacts: CourierContactsMapper,
    private val mapperOriginalAttach: AttachRequestMapper
) : BaseViewModel<CourierContactsActions>() {

    val userToResponseInput = MutableLiveData<List<CourierUserEntity>>()
    /**
     * With switchMap, a newly posted list drops the previous mapping block, so only the latest
     * list's mapped result reaches observers. The mapping runs off the main thread.
     */
    val userToResponse = userToResponseInput.switchMap {
        liveData(Dispatchers.IO) { emit(mapperUserToResponse.map(it)) }
    }
    val userToCCInput = MutableLiveData<List<CourierUserEntity>>()
    /**
     * This uses the same mapper as the "para" list, so to, cc and bcc recipients all produce the
     * same view type.
     */
    val userToCC = userToCCInput.switchMap {
        liveData(Dispatchers.IO) { emit(mapperUserToResponse.map(it)) }
    }
    val userToCCOInput = MutableLiveData<List<CourierUserEntity>>()
    val userToCCO = userToCCOInput.switchMap {
        liveData(Dispatchers.IO) { emit(mapperUserToResponse.map(it)) }
    }

    val attachmentsInput = MutableLiveData<List<CourierAttachEntity>>()
    /**
     * Two outputs watch attachmentsInput: this one and originalAttach. A single post feeds both
     * mappers.
     */
    val resendFiles = attachmentsInput.switchMap {
        liveData(Dispatchers.IO) { emit(mapperFileResend.map(it)) }
    }

    // Mapea los mismos archivos adjuntos con el mapper de adjuntos originales
    val originalAttach = attachmentsInput.switchMap {
        liveData(Dispatchers.IO) { emit(mapperOriginalAttach.map(it)) }
    }

    // --- Estados de UI ---
    val textState = MutableLiveData<String>()
    /**
     * The logged-in user is read only once, when the view model is built. A later change in
     * storage does not update this field.
     */
    val userEmailState = MutableLiveData(secure.getUserLogged())
    val bodyState = MutableLiveData<String>()
    val subjectState = MutableLiveData<String>()
    val ccState = MutableLiveData<String>()
    /**
     * recipientsView is the same object as ccState, so a write through either name reaches the
     * observers of both.
     */
    val recipientsView = ccState

    init {
        // Instancia creada sin guardarse en ninguna propiedad
        MutableLiveData<String>()
    }

    val readTitleState = MutableLiveData<String>()
    val contactNameState = MutableLiveData<String>()
    val contactsInput = MutableLiveData<CourierContactsPrinEntity>()
    /**
     * When datos is null, the mapper receives null instead of a contact list.
     */
    val courierContacts = contactsInput.switchMap {
        liveData(Dispatchers.IO) { emit(mapperContacts.map(it.datos?.contactos)) }
    }

    // La fuente no se guarda en ninguna propiedad, así que nunca recibe valores
    val courierReadView = MutableLiveData<CourierReadPrinEntity>().switchMap {
        liveData(Dispatchers.IO) { emit(mapper.map(it)) }
    }

    /**
     * The adapter starts with an empty list. A tap forwards the contact to the navigator, and the
     * safe call means taps do nothing while no navigator is attached.
     */
    val contactsListState = CourierContactsAdapter2(mutableListOf()) { contact: CourierContactsView ->
        getNavigator()?.showContacts(contact)
    }

    /**
     * loadMessage forwards its option as userEmail and its publication as responseTo. The loader
     * is shown before the request, and either() sends the result to the failure handler or the
     * write handler.
     */
    fun writeMessage(userEmail: String?, responseTo: String?) {
        println("#### EJECUTANDO API WRITE ")
        showLoading(true)
        useCaseWrite(viewModelScope, GetCourierWriteUseCase.Params(secure.getUserLogged(), userEmail, responseTo)) {
            it.either(HandleUseCaseFailure(this), HandleUseCaseWrite(this))
        }
    }

    /**
     * body and name are not sent to the server. They go to AttachUploadEitherHandler along with
     * type, so the handler has them when the upload result comes back.
     */
    fun uploadAttachment(file: MultipartBody.Part, type: String, body: String, name: String, fileId: String?) {
        println("#### EJECUTANDO API UPLOAD ")
        showLoading(true)
        // The argument order matches the use case's Params: the file, the type, the logged user,
        // the file id, the local user, and then null.
        val params = GetCourierAttachFileUseCase.Params(
            file,
            type,
            secure.getUserLogged(),
            fileId,
            secure.getLocalUserLogged(),
            null
        )
        println("#### EL ID PARA EL ARCHIVO ADJUNTO ES $fileId")
        println("#### EL ID PARA EL ARCHIVO ADJUNTO ES $type")
        println("#### EL ID PARA EL ARCHIVO ADJUNTO ES " + secure.getUserLogged())
        println("#### EL ID PARA EL ARCHIVO ADJUNTO ES " + null)
        // Here the result goes to a handler object instead of an inline lambda.
        useCaseUpload(viewModelScope, params, AttachUploadEitherHandler(this, body, name, type))
    }

    /** An attachment delete came back: the row is already gone, so the loader is hidden and the screen told. */
    fun handleUseCaseDelete(result: pe.com.priririo.cubicol.domain.entity.courier.attach.CourierDeleteAttachPrinEntity) = showLoading(false).also { getNavigator()?.onAttachDeleted() }


    // The names the compose screen and its click hubs use for the members above.
    val secureStorage: SecureStorage get() = secure
    /**
     * Each getter returns the backing instance itself, so observing an alias is the same as
     * observing the original field.
     */
    val sendUseCase get() = useCase
    val contactsUseCase get() = useCaseContact
    val deleteAttachUseCase get() = useCaseDeleteAttach
    /** The sender line, bound to the "de" field. */
    val senderInfo get() = userEmailState
    /** A teacher chosen elsewhere, as the "para" recipients. */
    val teacherUsers get() = userToResponseInput
    val toUsers get() = userToResponse
    val ccUsers get() = userToCC
    val bccUsers get() = userToCCO
    val uploadedAttachments get() = resendFiles
    val originalAttachments get() = originalAttach
    /** The body of the loaded message (HandleUseCaseWriteRef puts mensaje in bodyState). */
    val messageHtml get() = bodyState
    /**
     * forUser and textState are the same LiveData.
     */
    val forUser get() = textState
    val readViewEvent get() = courierReadView
    val contactsEvent get() = courierContacts
    /** The toolbar tint: the school's primary colour. */
    val colorEvent = MutableLiveData(secure.getPrimaryBackgroundColor())
    /** The contact suggestions, as the recipient fields' text watchers (Java) filter them. */
    @JvmField val contactsAdapter = contactsListState

    /** Fills the form: option null for a new message or a draft, else "responder-todos", "reenviar", ... */
    fun loadMessage(option: String?, publication: String?) = writeMessage(option, publication)

    /**
     * The status check ignores case, so "SUCCESS" or "Success" clears the form. Any other value
     * shows the "Error al enviar" message through onFilter.
     */
    fun handleUseCaseSuccess(result: pe.com.priririo.cubicol.domain.entity.courier.send.CourierSendPrinEntity) {
        showLoading(false)
        if (result.status.equals("success", true)) getNavigator()?.onClear() else getNavigator()?.onFilter("Error al enviar")
    }

    fun handleUseCaseContactSuccess(result: CourierContactsPrinEntity) {
        showLoading(false)
        // Setting .value must happen on the main thread. The new value re-runs the contacts
        // mapping, which refreshes courierContacts.
        contactsInput.value = result
    }

    /** Saves the draft; its publication id goes back through showContactError, and on exit the screen closes. */
    fun saveMessage(subject: String, message: String, to: String, cc: String, cco: String, publication: String?,
                    attachments: List<pe.com.priririo.cubicol.domain.entity.courier.save.AttachOriginalRequest>?, isExit: Boolean) {
        // Attachments are serialized with Gson. A null list is sent as "[]" because orEmpty turns
        // it into an empty list first.
        val params = GetCourierSaveMessageUseCase.Params(secure.getUserLogged(), secure.getLocalUserLogged(), subject, message,
            to, cc, cco, publication, com.google.gson.Gson().toJson(attachments.orEmpty()))
        // saveMessage never shows the loader itself. The callback reports a saved draft's
        // publication id through showContactError.
        useCaseSaveMessage(viewModelScope, params) {
            it.either(::handleUseCaseFailureFromBase) { saved -> getNavigator()?.showContactError(saved.publicacion); Unit }
            // This line runs after either(), on success and on failure alike. It hides the loader
            // only when isExit is true.
            if (isExit) getNavigator()?.hideLoading()
        }
    }
}

/** The write handlers under the names this view model uses. */
private typealias HandleUseCaseFailure = HandleUseCaseFailureRef
/**
 * These private aliases let writeMessage refer to the Ref handler classes by the shorter names
 * used in this file.
 */
private typealias HandleUseCaseWrite = HandleUseCaseWriteRef
