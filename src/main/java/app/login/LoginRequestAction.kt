/*
 * Starts a login from one string argument, two stored preference values and a description of the
 * device. It shows the loading state, resets the navigator, works out the device type, maker,
 * model and Android release, then runs the login use case in the view model's scope, with
 * EitherLoginHandler receiving the result.
 */
package app.login

import pe.com.priririo.cubicol.features.base.navigator
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.lifecycle.viewModelScope
import pe.com.priririo.cubicol.domain.usecase.login.GetLoginUseCase

        class LoginRequestAction(val presenter: LoginViewModel, val context: Context) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        var manufacturer: String = "- -"
        var modelo: String = "- -"

        this.presenter.showLoadingBG(true)
        presenter.navigator?.reset()
        // Both stored values fall back to an empty string when preferences or the stored value is
        // null.
        val document = presenter.preferences?.getFcmToken() ?: ""
        val password = presenter.preferences?.getTopic() ?: ""

        // Devices without a phone radio are reported as tablets
        val telephonyManager = context.getSystemService("phone") as TelephonyManager
        val tipo :String = if(telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE){
            "Tablet"
        }else{
            "Celular"
        }

        // If reading the build field throws, the "- -" default is kept.
        try
        {
            manufacturer = Build.MANUFACTURER.toString()
        }
        catch (e: Exception){
        }

        try
        {
            modelo = Build.MODEL.toString()
        }
        catch (e: Exception){
        }
        val version = "Android " + Build.VERSION.RELEASE
        val params = GetLoginUseCase.Params(
                null,
                null,
                null,
                document, "3", password, tipo, manufacturer , modelo, version, null, p1, "YOUR_CLIENT_ID.apps.googleusercontent.com")
        presenter.loginUseCase.invoke(presenter.viewModelScope,params, EitherLoginHandler(presenter))
    }
}
