/*
 * Contract for the web-view login, giving a raw OkHttp ResponseBody that the caller must read and
 * close.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import okhttp3.ResponseBody

interface LoginWebViewRepository {
    suspend fun getLogin(studentCode: String, codeApp: String, ipAddress: String, macAddress: String, sourceServ: String): Either<Failure, ResponseBody>
}
