/*
 * Calls the navigator's setEnabled with the loaded config's Google-login flag. Missing data or a
 * null flag passes false.
 */
package app.login

import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.domain.entity.configLogin.ConfigLoginMainEntity

class ConfigLoginHandler(private val viewModel: LoginViewModel) : (ConfigLoginMainEntity) -> Unit {
    override fun invoke(entity: ConfigLoginMainEntity) {
        viewModel.navigator?.setEnabled(entity.datos?.flgLoginGoogle ?: false)
    }
}
