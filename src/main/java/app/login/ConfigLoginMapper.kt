/*
 * Turns the login-configuration answer into its domain entity, copying the status and the two
 * flags. A missing data block gives a null data entity rather than default flags.
 */
package app.login

import android.content.Context
import app.config2.ConfigLoginMainResponse
import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.configLogin.ConfigLoginDataEntity
import pe.com.priririo.cubicol.domain.entity.configLogin.ConfigLoginMainEntity

/** Maps the login-configuration answer (Google sign-in and token revalidation flags). */
class ConfigLoginMapper(private val context2: Context, private val prefs: SecureStorage) {
    fun map(response: ConfigLoginMainResponse) = ConfigLoginMainEntity(
        response.status,
        response.datos?.let { ConfigLoginDataEntity(it.flgLoginGoogle, it.flgRevalidaToken) }
    )
}
