/*
 * View model for the publications wall. It reads session values from SecureStorage, builds the
 * parameters for each use case, runs them in viewModelScope and publishes the results through
 * LiveData and a StateFlow. Each request turns loading on first and off again in its success
 * branch. Wall data goes into publishEntityState, which publishList maps to a list off the main
 * thread, while download and online-class results go to the navigator. At construction it also
 * fetches the qualification route and saves a trimmed form of it in storage.
 */
package app.publish

import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.SecureStorage
import util.convert.ListConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationUseCase
import pe.com.priririo.cubicol.domain.usecase.onlineClass.GetOnlineClassUseCase
import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetCountPushUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.features.base.navigator

class PublishViewModel(
    val secure: SecureStorage,
    val useCase: GetPublishUseCase,
    val useCaseCountPush: GetCountPushUseCase,
    val mapper: ListConverter,
    val getOnlineClassUseCase: GetOnlineClassUseCase,
    val useCaseDownload: GetDownloadFileUseCase,
    getDownloadQualification: GetDownloadQualificationUseCase
) :
    BaseViewModel<PublishNavigator>() {

    /**
     * Unread push count, starting at 0. CountPushCoroutine writes each value from the count use
     * case's flow here.
     */
    private val countState = MutableStateFlow(0)
    /**
     * Returns the same mutable flow, so callers can both read and set the count.
     */
    val countStateView: MutableStateFlow<Int>
        get() = countState

    //region LIVE DATA
    val loadingState = MutableLiveData<Boolean>()

    val visibilityState = MutableLiveData<String>()
    /**
     * Returns the very same object as visibilityState.
     */
    val visibilityView get() = visibilityState

    private val messageState = MutableLiveData<String>()
    /**
     * Like the other View getters here, this exposes the private MutableLiveData itself, so
     * outside code can set its value.
     */
    val messageView: MutableLiveData<String>
        get() = messageState

    private val urlState = MutableLiveData<String>()
    val urlView: MutableLiveData<String>
        get() = urlState

    private val colorState = MutableLiveData<String>()
    val colorView: MutableLiveData<String>
        get() = colorState
    private val titleState = MutableLiveData<String>()

    val titleView: MutableLiveData<String>
        get() = titleState

    private val textColorState = MutableLiveData<String>()
    val textColorView: MutableLiveData<String>
        get() = textColorState

    val publishEntityState = MutableLiveData<PublishPrinEntity>()

    // The signed-in user's name and photo, which the wall keeps beside the school's title and colour.
    val userNameState = MutableLiveData<String>()
    val photoState = MutableLiveData<String>()

    /**
     * Each new publishEntityState value starts a liveData block on Dispatchers.IO that converts
     * its publish entities with mapper and emits the result. switchMap drops the previous block's
     * source when a newer value arrives.
     */
    val publishList: LiveData<Any> =
        publishEntityState.switchMap {
            liveData(Dispatchers.IO) {
                emit(mapper.toArrayList(it.publishDataEntity?.publishEntities))
            }
        }
    //endregion LIVE DATA

    init {
        //region usesCases
        getDownloadQualification(viewModelScope, Any()) {
            // Runs once, when the view model is built. Failures go to the base handler, and a
            // success with datos stores a trimmed route.
            it.either(::handleUseCaseFailureFromBase) {
                println("### EL CHECK LIBRETA ES :$it")
                it.datos?.let { check ->
                    val nameRoute = check.descargarLibretaUrl ?: "http://wwww.google.com/api"
                    // Routes of 9 characters or fewer are skipped. A 10-character route keeps its
                    // first 3 characters, and a 20-character route keeps its first 13.
                    if (nameRoute.length > 9) {
                        // keeps everything except the last 7 characters
                        val final = nameRoute.substring(0..nameRoute.length - 8)
                        secure.setUrlQualification(final)
                    }
                }
                // The lambda ends with Unit because the ?.let above yields a nullable value.
                Unit

            }
        }
    }

    fun loadPublishList(pageNumber: Int) {
        showLoading(true)
        with(secure) {
            // Family accounts, matched as FAM in any letter case, send the student code as the
            // user module. All other accounts send the user id.
            val isFamily = userType().equals("FAM", true)
            val userModule = if (isFamily) codAlumn() else idUser()
            val paramsRequest = GetPublishUseCase.Params(
                schoollD(),
                schoolLevel(),
                userType(),
                userModule,
                childCode(),
                userCode(),
                accessToken(),
                deviceToken(),
                pageNumber,
                "0",
                yearSchool(),
                null, null, null, null, null, null, null, null, null, null
            )
            // On success the entity goes into publishEntityState, which drives publishList.
            // Loading is hidden here only in the success branch, and failures go to the base
            // handler.
            useCase(viewModelScope, paramsRequest) {
                it.either(
                    ::handleUseCaseFailureFromBase
                ) {
                    showLoading(false)
                    publishEntityState.value = it
                }
            }
        }
    }

    /**
     * Passes IntFlowHandler so that the flow this use case returns is collected in viewModelScope
     * into countState.
     */
    fun executeCountPushUseCase() {
        useCaseCountPush(viewModelScope, Any(), IntFlowHandler(this))
    }
    //endregion

    fun downLoadFile(publishId: String, attach: String) {
        showLoading(true)
        with(secure) {
            val paramsDownLoad = GetDownloadFileUseCase.Params(
                schoollD(),
                publishId,
                attach,
                userCode(),
                accessToken(),
                deviceToken(),
                userType(),
                idUser(),
                null
            )
            // The result goes to the navigator's onAttachDownload. With no navigator attached,
            // loading is hidden and the result goes nowhere.
            useCaseDownload(viewModelScope, paramsDownLoad) {
                it.either(
                    ::handleUseCaseFailureFromBase
                ) {
                    showLoading(false)
                    navigator?.onAttachDownload(it)
                    Unit
                }
            }

        }
    }

    fun onlineClass(classId: String) {
        showLoading(true)
        with(secure) {
            val paramsRequest =
                GetOnlineClassUseCase.Params(
                    classId,
                    userCode(),
                    accessToken(),
                    deviceToken(),
                    schoollD()
                )
            getOnlineClassUseCase(viewModelScope, paramsRequest) {
                it.either(
                    ::handleUseCaseFailureFromBase
                ) {
                    showLoading(false)
                    // A success without datos only hides loading. Otherwise the navigator shows
                    // the link, or an empty string when enlace is null.
                    it.datos?.let { datos -> navigator?.showMessage(datos.enlace.orEmpty()) }
                    Unit
                }
            }
        }
    }

}
