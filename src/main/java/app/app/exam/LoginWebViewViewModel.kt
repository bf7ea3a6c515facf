package app.exam

import androidx.lifecycle.g0_2
import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.usecase.loginWebView.GetLoginWebViewUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

class LoginWebViewViewModel(
    useCaseLogin : GetLoginWebViewUseCase,
    val secureStorage: SecureStorage,
) : BaseViewModel<Any>() {
    val loginLiveData =  g0_2<Any>()
    init {
        // Fills the LiveData once at creation with the stored credentials.
        loginLiveData.j(secureStorage.getLoginAndPassword())
    }
}
