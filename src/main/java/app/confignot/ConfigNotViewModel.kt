/*
 * Holds the state for a list of notification types and for updates to their state, and builds
 * every request from the stored user and access token. Each request first turns loading on. Small
 * handler objects route use-case results to the handleSuccess methods here or to the base failure
 * handler. A fetched entity is stored in mutableNotificationType, and notificationType maps it
 * into views.
 */
package app.confignot

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.adapters.ConfigNotAdapter
import androidx.lifecycle.MutableLiveData
import app.data.SecureStorage
import kotlinx.coroutines.Dispatchers
import app.notification.NotificationConfigSource
import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypePrinEntity
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotificationUpdateStatePrinEntity
import pe.com.priririo.cubicol.domain.usecase.fcm.GetFCMSubscribeUseCase
import pe.com.priririo.cubicol.domain.usecase.notificationType.GetNotificationTypeUseCase
import pe.com.priririo.cubicol.domain.usecase.notificationUpdateState.GetNotificationUpdateStateUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.ConfigNotView
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotifyUpdateRequest

class ConfigNotViewModel(
    private val useCase: GetFCMSubscribeUseCase,
    private val useCaseListNotifyType: GetNotificationTypeUseCase,
    private val mapper: NotificationConfigSource,
    private val updateNotificationUseCase: GetNotificationUpdateStateUseCase,
    private val secure: SecureStorage,
) : BaseViewModel<ResultListener>() {

    /**
     * Passed to the adapter as its item-state callback, so any state change a row reports is
     * dropped.
     */
    object ItemStateAction : (ConfigNotView, String, Int) -> Unit {
        override fun invoke(item: ConfigNotView, state: String, position: Int) {
            // Item state changes need no handling here
        }
    }

    /**
     * Like phone and code below, email is the same object as its mutable holder, not a read-only
     * view, so a write through either name reaches both.
     */
    val mutableEmail = MutableLiveData<String>()
    val email: MutableLiveData<String> = mutableEmail

    val mutablePhone = MutableLiveData<String>()
    val phone: MutableLiveData<String> = mutablePhone

    val mutableCode = MutableLiveData<String>()
    val code: MutableLiveData<String> = mutableCode

    /**
     * LoadingErrorObserver writes here after it turns loading off.
     */
    val mutableErrorMessage = MutableLiveData<String>()

    // The settings dialog's names: the stored session, the topic subscription and its result.
    val secureStorage get() = secure
    val fcmSubscribeUseCase get() = useCase
    /**
     * Each read builds a new LoadingErrorObserver bound to this view model.
     */
    val loadingViewStateObserver get() = LoadingErrorObserver(this)

    val mutableUpdateStatus: MutableLiveData<String> = MutableLiveData()
    val updateStatus: MutableLiveData<String> = mutableUpdateStatus

    val mutableNotificationType = MutableLiveData<NotificationTypePrinEntity>()

    /**
     * This runs only while something observes it; each new entity restarts the mapping on the IO
     * dispatcher and drops the previous source.
     */
    val notificationType = mutableNotificationType.switchMap {
                liveData(Dispatchers.IO) {
                    emit(mapper.toConfigViews(it))
                }
            }


    /**
     * On success the entity goes to mutableNotificationType, which drives notificationType; a
     * failure goes to the base handler.
     */
    fun loadNotificationTypes() {
        showLoading(true)

        secure.getUserLogged()
        secure.getUserLogged()
        secure.getAccessToken()
        val params = GetNotificationTypeUseCase.Params(secure.getUserLogged(), secure.getAccessToken())

        useCaseListNotifyType(
            viewModelScope,
            params,
        ) { either ->
            either.either(FailureHandlerRef(this), SuccessNotifyTypesHandlerRef(this))
        }
    }

    /**
     * Starts empty; the second lambda passes type and status to the navigator and does nothing
     * while navigator is null.
     */
    val adapter = ConfigNotAdapter(
        ArrayList(),
        { type, status ->
            navigator?.onResult(type, status)
        },
        ItemStateAction
    )

    /**
     * A null id, state or channel list is passed on unchanged; EitherUpdateObserver routes the
     * outcome.
     */
    fun updateNotificationState(id: String?, state: String?, listChannels: ArrayList<NotifyUpdateRequest>?) {
        showLoading(true)

        val params = GetNotificationUpdateStateUseCase.Params(
            secure.getUserLogged(),
            secure.getAccessToken(),
            id, state,
            listChannels
        )

        updateNotificationUseCase(
            viewModelScope,
            params,
            EitherUpdateObserver(this),
        )
    }

    fun handleSuccessNotifyTypesUseCase(data: NotificationTypePrinEntity) {
        showLoading(false)
        // setValue must run on the main thread, so the use case has to deliver its results there.
        mutableNotificationType.setValue(data)
    }

    fun handleSuccessUpdateNotifyState(data: NotificationUpdateStatePrinEntity) {
        showLoading(false)
        // A null status is published as "", so observers always receive a non-null string.
        mutableUpdateStatus.setValue(data.status ?: "")
    }

    /**
     * Fills the holders the screens read: the toolbar colour (email), the button colour (phone) and the code.
     */
    fun loadUserSettings() {
        with(secure) {
            // Both holders receive the same stored colour.
            mutableEmail.setValue(getPrimaryBackgroundColor())
            mutablePhone.setValue(getPrimaryBackgroundColor())
            mutableCode.setValue(getCodeUserLogged())
        }
    }

}
