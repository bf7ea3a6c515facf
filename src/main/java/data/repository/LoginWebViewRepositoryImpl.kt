package data.repository

import app.network.endpoints.LoginWebViewEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.LoginWebViewRepository
import okhttp3.ResponseBody

/**
 * Unlike the other repositories here, this one takes no mapper and does no conversion.
 */
class LoginWebViewRepositoryImpl(private val source: LoginWebViewEndPoints): LoginWebViewRepository {
    override suspend fun getLogin(
        studentCode: String,
        codeApp: String,
        ipAddress: String,
        macAddress: String,
        sourceServ: String
    ): Either<Failure, ResponseBody> {
        // The successful value is returned as received, with no mapper, so callers get the
        // endpoint's ResponseBody type directly.
        val remote = source.getLogin(studentCode, codeApp, ipAddress, macAddress, sourceServ)
        return when(remote){
            is Either.Left ->  Either.Left(remote.a)
            is Either.Right ->  Either.Right(remote.b)
        }
    }
}
