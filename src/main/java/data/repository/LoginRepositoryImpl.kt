/*
 * Sends a full set of login fields to the login endpoint and converts a successful reply into a
 * LoginEntity through toLoginEntity, returning any Failure unchanged.
 */
package data.repository

import app.login.mapping.LoginMapper
import app.network.endpoints.LoginEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity
import pe.com.priririo.cubicol.domain.repository.LoginRepository

class LoginRepositoryImpl(private val source: LoginEndPoints, private val mapper : LoginMapper): LoginRepository {
    override suspend fun getLogin(
        systemCode: String,
        userType: String,
        userName: String,
        userPassword: String,
        androidOrIos: String,
        loginCheck: String,
        sessionCodeApp: String,
        version: String,
        length: String,
        countries: String,
        deviceId: String,
        ipAccess: String,
        dType1: String,
        dType2: String,
        dType3: String
    ): Either<Failure, LoginEntity> {
        // All fifteen parameters are Strings forwarded by position, so this order alone binds each
        // value to an endpoint parameter; a swap compiles but sends the wrong value.
        val remote = source.getLogin(systemCode, userType, userName, userPassword, androidOrIos, loginCheck, sessionCodeApp, version, length, countries, deviceId, ipAccess, dType1, dType2, dType3)
        // On success the mapped entity is wrapped with let, which yields the same Right as
        // wrapping it directly.
        return when(remote){
            is Either.Left -> Either.Left(remote.a)
            is Either.Right -> mapper.toLoginEntity(remote.b).let { Either.Right(it) }
        }
    }
}
