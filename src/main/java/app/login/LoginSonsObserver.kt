/*
 * Saves an emitted LoginModel's sons through the view model when both data and sons are non-null.
 * A null output fails the non-null cast.
 */
package app.login

import pe.com.priririo.cubicol.features.ui.login.LoginActivity
import pe.com.priririo.cubicol.model.LoginModel

class LoginSonsObserver(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(output: Any?) {
        val loginModel = output as LoginModel
        loginModel.data?.let { dataLogin ->
            dataLogin.sons?.let {
                activity.myViewModel.saveSons(it)
            }

        }
    }
}
