/*
 * Fetches a raw ResponseBody for a single url through DownloadRecordCRRepository.getFile; a null
 * url becomes an empty string, and no check happens here before the repository call.
 */
package pe.com.priririo.cubicol.domain.usecase.downloadRecordCR

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.repository.DownloadRecordCRRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetDownloadRecordCRUseCase(private val repository: DownloadRecordCRRepository) : BaseUseCase<ResponseBody, GetDownloadRecordCRUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseBody> =
        repository.getFile(params.url.orEmpty())

    data class Params(val url: String?)
}
