/*
 * Logs a user in by handing every Params field to LoginRepository.getLogin along with the fixed
 * values "login" and "android". The repository's Either is returned unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.login

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity
import pe.com.priririo.cubicol.domain.repository.LoginRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetLoginUseCase(
    private val loginRepository: LoginRepository
) : BaseUseCase<LoginEntity, GetLoginUseCase.Params>() {

    /**
     * Only user has no default, and even it may be null. The rest default to null, so callers pass
     * just the credentials and device details they have.
     */
    data class Params(
        val user: String?,
        val password: String? = null,
        val passwordE: String? = null,
        val fcmToken: String? = null,
        val version: String? = null,
        val topic: String? = null,
        val typeDevice: String? = null,
        val manufacturer: String? = null,
        val model: String? = null,
        val so: String? = null,
        val soVer: String? = null,
        val googleToken: String? = null,
        val clientId: String? = null
    )

    override suspend fun run(params: Params): Either<Failure, LoginEntity> {
        /**
         * Argument order matters: "android" is inserted between fcmToken and version, and no
         * Params field can change it.
         */
        return loginRepository.getLogin(
            "login", params.user, params.password, params.passwordE,
            params.fcmToken, "android", params.version, params.topic, params.typeDevice,
            params.manufacturer, params.model, params.so, params.soVer, params.googleToken,
            params.clientId
        )
    }


}
