/*
 * Exposes the logged user read from secure storage as live data, set once at construction.
 */
package app.exam

import androidx.lifecycle.MutableLiveData
import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.usecase.loginWebView.GetLoginWebViewUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

class LoginWebViewViewModel(
    useCaseLogin : GetLoginWebViewUseCase,
    val secureStorage: SecureStorage,
) : BaseViewModel<Any>() {
    val loginLiveData =  MutableLiveData<Any>()
    init {
        // setValue must run on the main thread, so build this view model there.
        loginLiveData.setValue(secureStorage.getUserLogged())
    }
}
