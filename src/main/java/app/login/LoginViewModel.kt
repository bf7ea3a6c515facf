/*
 * Backs the login screen. It requests the login config as soon as it is built and handles each
 * login result. It also exposes LiveData that the screen observes. An entity passed to
 * loginSuccess goes into _loginEntityLive, and loginResponse maps it through the repository mapper
 * on a background thread. A successful status writes level, grade and logged-in state to secure
 * storage, while config failures go to the base view model's handling. Google sign-in ends in
 * requestGoogleToken, which exchanges the server auth code for tokens over HTTP.
 */
package app.login

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.switchMap
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.BuildConfig
import app.data.SecureStorage
import app.download.TokenCallback
import app.loginrepository.LoginRepository2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity
import pe.com.priririo.cubicol.domain.usecase.configLogin.GetConfigLoginUseCase
import pe.com.priririo.cubicol.domain.usecase.login.GetLoginUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.LoginSonView

class LoginViewModel(
    val loginUseCase: GetLoginUseCase,
    private val mapper: LoginRepository2,
    val preferences: SecureStorage?,
    getConfigLoginUseCase: GetConfigLoginUseCase,
    val messaging: FirebaseMessaging?
) : BaseViewModel<ViewCallbacks>() {

    // LiveData "mirror" fields (encapsulated private mutable live data + public read-only)
    private val _loginMessage = MutableLiveData<String>()
    val loginMessageView: LiveData<String> = _loginMessage

    val levelLive = MutableLiveData<String>()
    val levelView: LiveData<String> = levelLive

    val secLive = MutableLiveData<String>()
    val secView: LiveData<String> = secLive

    val tokenLive = MutableLiveData<String>()
    val tokenView: LiveData<String> = tokenLive

    val errorLive = MutableLiveData<String>()
    val errorView: LiveData<String> = errorLive

    val titleLive = MutableLiveData<String>()
    val titleView: LiveData<String> = titleLive

    val hintLive = MutableLiveData<String>()

    val pinLive = MutableLiveData<String>()

    val passwordLive = MutableLiveData<String>()

    val userLive = MutableLiveData<String>()
    val userView: LiveData<String> = userLive

    // core entity live used by the Transformations
    private val _loginEntityLive = MutableLiveData<LoginEntity>()

    // mapped login response for each login entity
    val loginResponse: LiveData<LoginResponse> =
        _loginEntityLive.switchMap { entity ->
            liveData(Dispatchers.IO) {
                // switchMap stops following the previous source when a new entity arrives, so
                // loginResponse only delivers the latest entity's mapping. That mapping runs on
                // Dispatchers.IO and only while loginResponse has an active observer.
                emit(mapper.map(entity))
            }
        }

    val showLoadingLive = MutableLiveData<Boolean?>()
    private val _loginMessageCompat = MutableLiveData<String>()

    // The login screen's binding reads these: its header image, its info line and the user field's error.
    val imageUrl = MutableLiveData<String>()
    val infoMessage = MutableLiveData<String>()
    val userError = MutableLiveData<String>()
    val storage get() = preferences

    init {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        // ConfigResultHandler then splits its result.
        getConfigLoginUseCase.invoke(viewModelScope, Any(), ConfigResultHandler(this))
    }


    /**
     * Loading ends and the navigator resets before the status is read, so both outcomes start from
     * a cleared screen.
     */
    internal fun loginSuccess(entity: LoginEntity) {
        showLoading(false)
        navigator?.reset()

        // The entity is published before its status is checked, so loginResponse maps failed
        // logins as well.
        _loginEntityLive.value = entity

        // The status comparison ignores case, so "SUCCESS" also counts. Missing level or grade
        // strings are saved as empty.
        if (entity.status.equals("success", true)) {
            preferences?.setLevelStrUserLogged(entity.datosEntity?.levelString ?: "")
            preferences?.setGradoUserLogged(entity.datosEntity?.secString ?: "")
            preferences?.setLogged()
            _loginMessage.value = "Ingreso Correcto"
        } else {
            // Any other status shows the server's log text, or an empty message when log is null.
            navigator?.showMessage(entity.log ?: "")
        }
    }

    fun saveSons(sons: List<LoginSonView>) {
        // The whole list is stored as a single JSON string, so any reader must parse it back with
        // the same LoginSonView shape.
        val strList = Gson().toJson(sons)
        preferences?.setLoginSon(strList)
    }


    fun requestGoogleToken(context: Context, serverCode: String?) {
        // A null or empty code returns before any request is built.
        if (serverCode.isNullOrEmpty()) return
        val callback = LoginRequestAction(this, context)
        val client = OkHttpClient()
        val requestBody = FormBody.Builder().apply {
            add("grant_type", "authorization_code")
            add("client_id", "YOUR_GOOGLE_CLIENT_ID")
            add("client_secret", "YOUR_GOOGLE_CLIENT_SECRET")
            add("redirect_uri", "")
            add("code", serverCode)
        }.build()
        val request = Request.Builder()
            .url(BuildConfig.GOOGLE_TOKEN_URL)
            .method("POST", requestBody)
            .build()
        // enqueue sends the request on OkHttp's own thread. TokenCallback then hands the response
        // to a LoginRequestAction bound to this view model and the given context.
        client.newCall(request).enqueue(TokenCallback(callback))
    }

    fun obtainToke() {
        viewModelScope.launch {
            messaging?.token?.addOnSuccessListener {
            }?.await()
        }
    }
}
