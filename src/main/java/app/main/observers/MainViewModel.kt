/*
 * Holds the main screen's state and starts its use cases. On creation it requests the right-side
 * user menu and logs into the web view session with stored credentials, logging in once more if no
 * cookie was stored. Courier and right-menu entities posted into LiveData are mapped on the IO
 * dispatcher into view items through switchMap. Handler classes receive this view model and work
 * through its public LiveData and StateFlow fields and the getters that expose the constructor's
 * use cases. loadData, sendDataToServer and selectedPosition start further work in viewModelScope.
 */
package app.main.observers

import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuPrinEntity
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuMainEntity
import pe.com.priririo.cubicol.domain.usecase.advertising.GetAdvertisingUseCase
import pe.com.priririo.cubicol.domain.usecase.changeSonEnrollment.GetChangeSonEnrollmentUseCase
import pe.com.priririo.cubicol.domain.usecase.checkApp.GetCheckAppUseCase
import pe.com.priririo.cubicol.domain.usecase.configLogin.GetConfigLoginUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMenuUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.fcm.GetFCMSubscribeUseCase
import pe.com.priririo.cubicol.domain.usecase.login.GetLoginUseCase
import pe.com.priririo.cubicol.domain.usecase.loginWebView.GetLoginWebViewUseCase
import pe.com.priririo.cubicol.domain.usecase.rightUserMenu.GetRightUserMenuUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetCountPushUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetDeleteAllPushDataUseCase
import pe.com.priririo.cubicol.domain.usecase.selectSon.GetSelectSonUseCase
import pe.com.priririo.cubicol.domain.usecase.updateVersion.GetUpdateVersionUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import app.data.SecureStorage
import app.rightmenu.TokenRepository2
import courier5.CourierMessageMapper
import pe.com.priririo.cubicol.model.MenuOptionView

/**
 * useCaseCountNotify is a plain constructor parameter, not a property, so the class keeps it only
 * through localSettingsUseCase.
 */
class MainViewModel(
    private val secure: SecureStorage,
    private val getCourierMenuUseCase: GetCourierMenuUseCase,
    private val mapperCMenu: CourierMessageMapper,
    private val getMenuRightUseCase: GetRightUserMenuUseCase,
    private val mapperRMenu: TokenRepository2,
    private val useCaseFCM: GetFCMSubscribeUseCase,
    useCaseCountNotify: GetCountPushUseCase,
    private val useCaseDeleteAllPush: GetDeleteAllPushDataUseCase,
    private val useCaseSelectSon: GetSelectSonUseCase,
    private val useCaseCheckApp: GetCheckAppUseCase,
    private val useCaseUpdateVersion: GetUpdateVersionUseCase,
    private val useCaseAdvertising: GetAdvertisingUseCase,
    private val useCaseDownload: GetDownloadFileUseCase,
    private val useCaseLogin: GetLoginWebViewUseCase,
    private val useCaseRenewToken: GetLoginUseCase,
    private val useCaseCheckSession: GetConfigLoginUseCase,
    private val useCaseChangeSonEnroll: GetChangeSonEnrollmentUseCase
) : BaseViewModel<MainNavigator>() {

    // Declared ahead of init so it is set before the first login runs.
    private var loginRetried = false

    /**
     * This block runs before any property declared below it is initialized. Here it can rely only
     * on the constructor parameters and loginRetried, and a field it uses that is moved below it
     * would still be unset at this point.
     */
    init {
        // The right-menu request is keyed by the stored logged-in user, and its outcome goes to
        // RightUserMenuEitherHandler, which holds this view model.
        getMenuRightUseCase(viewModelScope, GetRightUserMenuUseCase.Params(secure.getUserLogged()), RightUserMenuEitherHandler(this))
        executeLoginWebViewUseCase()
    }

    /**
     * Starts as true and is exposed read-only through active.
     */
    private val _active = MutableStateFlow(true)
    val active: StateFlow<Boolean> = _active.asStateFlow()

    private val _title = MutableLiveData<String>()
    val title = _title

    val event = MutableLiveData<Any>()

    val message = MutableLiveData<String>()

    private val unusedText = MutableLiveData<String>()

    val showLoading = MutableLiveData<Boolean>()

    val showContent = MutableLiveData<Boolean>()
    private val _userName = MutableLiveData<String>(); val userName: LiveData<String> get() = _userName

    private val _userPhoto = MutableLiveData<String>(); val userPhoto: LiveData<String> get() = _userPhoto

    private val _schoolName = MutableLiveData<String>(); val schoolName: LiveData<String> get() = _schoolName

    private val _schoolLogo = MutableLiveData<String>(); val schoolLogo: LiveData<String> get() = _schoolLogo

    val themeColor = MutableLiveData<String>()
    private val _studentName = MutableLiveData<String>(); val studentName: LiveData<String> get() = _studentName

    private val _studentGrade = MutableLiveData<String>(); val studentGrade: LiveData<String> get() = _studentGrade

    private val _studentPhoto = MutableLiveData<String>(); val studentPhoto: LiveData<String> get() = _studentPhoto

    private val _period = MutableLiveData<String>(); val period: LiveData<String> get() = _period

    private val _profile = MutableLiveData<String>(); val profile: LiveData<String> get() = _profile

    val version = MutableLiveData<String>()

    val notificationCount = MutableLiveData<String>()
    /**
     * A read-only view of the same notificationCount object, so any value set there shows here.
     */
    val notificationCountText: LiveData<String> get() = notificationCount

    val advertisingUrl = MutableLiveData<String>()

    val courierMenu = MutableLiveData<CourierMenuPrinEntity>()
    /**
     * Each new courier entity starts a fresh IO mapping of its tag list, which is null when datos
     * is null. switchMap forwards only the newest source's result, so an older mapping that
     * finishes late is not shown.
     */
    val menuOptions = courierMenu.switchMap { src -> liveData(Dispatchers.IO) { emit(mapperCMenu.map(src.datos?.etiquetas)) } }

    val rightUserMenu = MutableLiveData<RightUserMenuMainEntity>()
    /**
     * The full and short right menus are mapped separately from the same entity, each on IO, so
     * one new entity produces two independent emissions.
     */
    val menuRight = rightUserMenu.switchMap { src -> liveData(Dispatchers.IO) { emit(mapperRMenu.mapMenuRight(src)) } }
    val shortMenuRight = rightUserMenu.switchMap { src -> liveData(Dispatchers.IO) { emit(mapperRMenu.mapShortMenuRight(src)) } }

    private fun executeLoginWebViewUseCase() {
        // The params are read from storage on every call, so a retry uses the values stored by
        // then. The last argument is always null here.
        val params = GetLoginWebViewUseCase.Params(
            secure.getUrlLoginWebview(), secure.getUserLogged(), secure.getPwdEncrypted(), secure.getFcmToken(), null
        )
        viewModelScope.launch {
            // Failures go to FailureHandlerSource. On success the response body is ignored and
            // only the stored cookie is checked.
            useCaseLogin.invoke(viewModelScope, params) { either ->
                either.either(
                    FailureHandlerSource(this@MainViewModel),
                    // Logs in again once if no cookie has been stored.
                    fun(_: ResponseBody) {
                        // Re-runs the whole login a single time when the stored cookie is empty.
                        if (secure.getCookie().isEmpty() && !loginRetried) {
                            // The flag is set before the recursive call so that the second run's
                            // empty-cookie check can't start a third login. Since this method is
                            // called only from init and here, there are at most two logins per
                            // view model.
                            loginRetried = true
                            executeLoginWebViewUseCase()
                        }
                    }
                )
            }
        }
    }

    // The names MainActivity and its handlers use for the constructor's use cases and storage.
    val secureStorage: SecureStorage get() = secure
    /**
     * Each of these getters returns the constructor's own instance, so the handlers share one use
     * case object with the view model.
     */
    val courierMenuUseCase get() = getCourierMenuUseCase
    val rightUserMenuUseCase get() = getMenuRightUseCase
    val fcmSubscribeUseCase get() = useCaseFCM
    /**
     * Unlike its neighbours, which are getters, this is assigned once at construction and is the
     * only reference kept to the count use case.
     */
    val localSettingsUseCase = useCaseCountNotify
    val configUseCase get() = useCaseDeleteAllPush
    val selectSonUseCase get() = useCaseSelectSon
    val checkAppUseCase get() = useCaseCheckApp
    val updateVersionUseCase get() = useCaseUpdateVersion
    val loginUseCase get() = useCaseRenewToken
    val configLoginUseCase get() = useCaseCheckSession

    /** False once the session can't go on: the school renews no expired session, or its renewal failed. */
    val sessionState = MutableStateFlow(true)
    /**
     * None of the plain fields from here down is given a value inside this class.
     */
    val loadingState = MutableLiveData<Boolean>()
    val loadingStateFlow = MutableLiveData<String>()
    val colorHexView = MutableLiveData<String>()
    val colorHex = MutableLiveData<String>()
    /**
     * Typed as read-only LiveData over a MutableLiveData with no initial value, so nothing can set
     * it through this property without a cast.
     */
    val nameLive: LiveData<String> = MutableLiveData()
    val surnameLive = MutableLiveData<String>()
    val phoneLive = MutableLiveData<String>()
    val emailLive = MutableLiveData<String>()
    val addressLive = MutableLiveData<String>()
    val dniLive = MutableLiveData<String>()
    val sonNameLive = MutableLiveData<String>()
    val menuOptionsLive = MutableLiveData<String>()
    val courierMenuLive get() = courierMenu
    val menuRightResult = MutableLiveData<String>()
    val shortMenuRightResult = MutableLiveData<String>()
    val menuOptionsResult = MutableLiveData<String>()
    val userTextLive = MutableLiveData<String>()
    val userText = MutableLiveData<String>()
    val errorLive = MutableLiveData<String>()
    /**
     * titleLive, messageLive and profileModeLive return the same objects as title, message and
     * profile.
     */
    val titleLive get() = title
    val messageLive get() = message
    val statusColorLive = MutableLiveData<String>()
    val nameColorLive = MutableLiveData<String>()
    val messageColorLive = MutableLiveData<String>()
    val profileModeLive get() = profile
    @Suppress("UNCHECKED_CAST")
    val messageSource get() = menuOptions as LiveData<MutableList<MenuOptionView>?>
    val rightMenuLive get() = menuRight
    val shortMenuLive get() = shortMenuRight
    val badgeLive = MutableLiveData<Int>()
    /**
     * surname, error and dni are second names for surnameLive, errorLive and dniLive.
     */
    val surname get() = surnameLive
    val error get() = errorLive
    val dni get() = dniLive

    /** Reloads the courier menu and the advertising pop-up. */
    fun loadData() {
        // Both requests start at once and don't wait for each other. Courier results go to
        // UseCaseEitherHandler, while advertising, which takes null params, goes to
        // AdvertisingResultHandler.
        getCourierMenuUseCase(viewModelScope, GetCourierMenuUseCase.Params(secure.getUserLogged()), UseCaseEitherHandler(this))
        useCaseAdvertising(viewModelScope, null, AdvertisingResultHandler(this))
    }

    /** Tells the enrollment web session which child is selected. */
    fun sendDataToServer(aluCod: String) {
        // The child code is passed unchanged as the use case's params.
        useCaseChangeSonEnroll(viewModelScope, aluCod, ChangeSonEnrollHandler(this))
    }

    /** The child list found the stored child at this position: select it after a moment. */
    fun selectedPosition(position: Int) {
        // Starts a coroutine in viewModelScope, which is cancelled when the view model is cleared,
        // and runs ManualSetupCoroutine there with the position.
        viewModelScope.launch { ManualSetupCoroutine(this@MainViewModel, position) }
    }

    // The names the photo gallery dialog uses for the storage and the download use case.
    val secureStore: SecureStorage get() = secure
    /**
     * Returns the same download use case instance the view model was built with.
     */
    val downloadFileUseCase get() = useCaseDownload
}
