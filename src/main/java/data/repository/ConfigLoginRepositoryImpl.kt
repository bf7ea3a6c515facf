/*
 * Fetches login configuration for a given name and maps a successful reply to a
 * ConfigLoginMainEntity, leaving any failure as the same Failure.
 */
package data.repository

import app.network.endpoints.ConfigLoginEndPoints
import app.login.ConfigLoginMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.configLogin.ConfigLoginMainEntity
import pe.com.priririo.cubicol.domain.repository.ConfigLoginRepository

class ConfigLoginRepositoryImpl(private val source: ConfigLoginEndPoints,private val mapper: ConfigLoginMapper): ConfigLoginRepository {
    override suspend fun getConfigLogin(name: String): Either<Failure, ConfigLoginMainEntity> {
        val remote = source.getConfigLogin(name)
        // Mapping happens only on success; the Left value is rewrapped, not transformed.
        return when(remote){
            is Either.Left ->  Either.Left(remote.a)
            is Either.Right ->  Either.Right(mapper.map(remote.b))
        }
    }
}
