/*
 * Fetches a raw ResponseBody from LoginWebViewRepository.getLogin for the five Params fields;
 * unlike the courier use cases there is no fixed literal argument, and each null field is sent as
 * an empty string.
 */
package pe.com.priririo.cubicol.domain.usecase.loginWebView

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.repository.LoginWebViewRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetLoginWebViewUseCase(private val repository: LoginWebViewRepository) : BaseUseCase<ResponseBody, GetLoginWebViewUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseBody> =
        repository.getLogin(params.studentCode.orEmpty(), params.codeApp.orEmpty(), params.ipAddress.orEmpty(), params.macAddress.orEmpty(), params.sourceServ.orEmpty())

    data class Params(val studentCode: String?, val codeApp: String?, val ipAddress: String?, val macAddress: String?, val sourceServ: String?)
}
