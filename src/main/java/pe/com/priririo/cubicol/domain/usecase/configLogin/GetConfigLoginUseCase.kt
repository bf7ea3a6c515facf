/*
 * Loads the login configuration by asking the repository for the fixed key "login-configuracion".
 */
package pe.com.priririo.cubicol.domain.usecase.configLogin

import pe.com.priririo.cubicol.domain.entity.configLogin.ConfigLoginMainEntity
import pe.com.priririo.cubicol.domain.repository.ConfigLoginRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetConfigLoginUseCase(private val pinEntityRepository : ConfigLoginRepository) : BaseUseCase<ConfigLoginMainEntity, Any?>() {

    /**
     * The params argument is typed Any? and never read, so callers can pass null.
     */
    override suspend fun run(params: Any?) =
        pinEntityRepository.getConfigLogin("login-configuracion")

}
