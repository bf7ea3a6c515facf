package data.repository

import app.network.endpoints.LoginWebViewEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.LoginWebViewRepository
import http.g0_2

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
    ): Either<Failure, g0_2> {
        // The successful value is returned as received, with no mapper, so callers get the
        // endpoint's g0_2 type directly.
        val remote = source.getLogin(studentCode, codeApp, ipAddress, macAddress, sourceServ)
        return when(remote){
            is Either.Left ->  Either.Left(remote.a)
            is Either.Right ->  Either.Right(remote.b)
        }
    }
}
