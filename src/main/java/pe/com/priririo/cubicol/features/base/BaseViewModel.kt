/*
 * Holds the screen state shared by feature view models: loading, refreshing, empty-view and error
 * flags as LiveData, one-shot messages as SharedFlows, and a token-expiry StateFlow. Subclasses
 * pass use-case failures to handleUseCaseFailureFromBase, which routes each failure to its stream
 * and then resets the progress flags and raises the error flag. The screen's navigator is held
 * through a WeakReference that is cleared in onCleared.
 */
package pe.com.priririo.cubicol.features.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.domain.entity.Failure

abstract class BaseViewModel<T>: ViewModel() {

    private var navigator: WeakReference<T>? = null
    /**
     * Stays true until restoreExpiredToken resets it; StateFlow drops equal values, so a second
     * expiry before a reset emits nothing new.
     */
    private val _tokenExpired: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val tokenExpired: StateFlow<Boolean> = _tokenExpired.asStateFlow()
    /**
     * Has no replay or buffer: with no active collector an emitted message is lost, otherwise emit
     * suspends until collectors take it.
     */
    private val _msgFailure: MutableSharedFlow<String> = MutableSharedFlow()
    val msgFailure: SharedFlow<String>
        get() = _msgFailure.asSharedFlow()
    private val _msgGenericNetwork: MutableSharedFlow<String> = MutableSharedFlow()
    val msgGenericNetwork: SharedFlow<String>
        get() = _msgGenericNetwork.asSharedFlow()
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _showEmptyView: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _showErrorCause: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _errorCause: MutableLiveData<Any> = MutableLiveData()

    private fun setGenericMessage(msg: String) {
        // Runs in a coroutine because emit suspends; the job is cancelled along with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            _msgGenericNetwork.emit(value = msg)
        }
    }

    /**
     * Sets LiveData through .value, so it must be called on the main thread. Example:
     * UnauthorizedOrForbidden only sets tokenExpired, while TimeOut stores "Time out." as
     * errorCause. In both cases loading, refreshing and the empty view end false and
     * showErrorCause ends true.
     */
    fun handleUseCaseFailureFromBase(failure: Failure) {
        when (failure) {
            is Failure.OnGenericErrorCode -> {
                setGenericMessage(failure.msg)
            }
            is Failure.OnForbidden -> {
                viewModelScope.launch(Dispatchers.IO) {
                    _msgFailure.emit(value = failure.msg)
                }
            }
            is Failure.UnauthorizedOrForbidden -> {
                logError("Log Out")
                println("##### UNAUTHORIZED TOKEN")
                _tokenExpired.value = true
            }
            else -> {
                // Failures without a message are not reported as errors
                when(failure) {
                    is Failure.None -> "None"
                    is Failure.NoNetworkDetected -> "No network detected"
                    is Failure.NetworkConnectionLostSuddenly ->  "Connection lost suddenly. Check the wifi or mobile data."
                    is Failure.TimeOut -> "Time out."
                    is Failure.ServerBodyError -> failure.message
                    is Failure.SSLError -> "WARNING: SSL Exception"
                    is Failure.DataToDomainMapperFailure -> "Data to domain mapper failure: ${failure.mapperException}"
                    is Failure.ServiceUncaughtFailure -> failure.uncaughtFailureMessage
                    else -> null
                }?.also {
                    setError(it)
                }
            }
        }
        // Reached after every branch, including token expiry, so a failed request always leaves
        // the screen out of its loading state.
        showLoading(false)
        setRefreshing(false)
        shouldShowEmptyView(false)
        showErrorCause(true)
    }

    val errorCause:LiveData<Any>
        get() = _errorCause

    val showEmptyView: LiveData<Boolean>
        get() = _showEmptyView

    val showErrorCause: LiveData<Boolean>
        get() = _showErrorCause

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    fun logError(msg: String?) {
        // The tag is the runtime subclass name, so each log line shows which view model wrote it.
        Log.e(javaClass.simpleName, msg ?: "error message is null.")
    }

    fun logInfo(msg: String?) {
        Log.i(javaClass.simpleName, msg ?: "info message is null.")
    }

    /**
     * Only String causes are logged; any other object is stored unchanged for observers of
     * errorCause.
     */
    fun setError(cause: Any) {
        if (cause is String) {
            logError(cause)
        }
        _errorCause.value = cause
    }

    fun getNavigator(): T? {
        // Returns null once the navigator has been garbage collected or onCleared has cleared the
        // reference.
        return navigator?.get()
    }

    fun setNavigator(navigator: T) {
        this.navigator = WeakReference(navigator)
    }

    fun setRefreshing(value: Boolean) {
        _isRefreshing.value = value
    }

    fun shouldShowEmptyView(value: Boolean?) {
        _showEmptyView.value = value
    }

    fun showErrorCause(value: Boolean) {
        _showErrorCause.value = value
    }

    fun showLoading(value: Boolean) {
        _isLoading.value = value
    }

    fun restoreExpiredToken() {
        _tokenExpired.value = false
    }

    /**
     * Uses postValue, so unlike showLoading it may be called off the main thread; observers get
     * the value later, and of several quick posts only the last is delivered.
     */
    fun showLoadingBG(value: Boolean) {
        _isLoading.postValue(value)
    }

    override fun onCleared() {
        navigator?.clear()
        super.onCleared()
    }
}
