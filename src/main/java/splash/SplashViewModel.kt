/*
 * Holds the splash screen's observable state and starts two async tasks in viewModelScope: the
 * token check, whose result goes to TokenEitherHandler, and a fixed delay that sets
 * splashFinished. Both tasks are cancelled when the view model's scope ends.
 */
package splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.usecase.initSesion.GetInitSessionUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetDeletePushDataUseCase
import pe.com.priririo.cubicol.domain.usecase.token.GetTokenUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

class SplashViewModel
(val getTokenUseCase: GetTokenUseCase,
 deletePushUseCase: GetDeletePushDataUseCase,
 val getInitSessionUseCase: GetInitSessionUseCase,
    val secure: SecureStorage
): BaseViewModel<SplashNavigator>()
{
    val savedUserName = MutableLiveData<String>()
    val escudo = MutableLiveData<String>()
    val splashFinished = MutableLiveData<Boolean>()
    // true opens LoginActivity, false MainActivity; the token chain navigates through the navigator.
    val navigationState = MutableLiveData<Boolean>()

    // The token use case gets null params, and a new handler bound to this view model receives the
    // outcome.
    fun validateToken() = getTokenUseCase.invoke(viewModelScope, null, TokenEitherHandler(this))

    fun delayAction() {
        viewModelScope.launch { splashDelay() }
    }
}
