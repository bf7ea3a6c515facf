/*
 * Contract that loads the login configuration for a name, giving a Failure or a
 * ConfigLoginMainEntity from a suspend call.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.configLogin.ConfigLoginMainEntity

interface ConfigLoginRepository {
    suspend fun getConfigLogin(name: String): Either<Failure, ConfigLoginMainEntity>
}
