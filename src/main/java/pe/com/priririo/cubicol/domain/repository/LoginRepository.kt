/*
 * Contract for logging in with fifteen arguments, from the system code and credentials to device
 * and access data; every one is a String, so only their order tells them apart.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity

interface LoginRepository {
    suspend fun getLogin(systemCode: String, userType: String, userName: String, userPassword: String, androidOrIos: String, loginCheck: String, sessionCodeApp: String, version: String, length: String, countries: String, deviceId: String, ipAccess: String, dType1: String, dType2: String, dType3: String): Either<Failure, LoginEntity>
}
