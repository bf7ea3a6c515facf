package pe.com.priririo.cubicol.domain.usecase.downloadFiles

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.DownloadAttachRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

import okhttp3.ResponseBody

/**
 * Fetches one attachment of a publication through the repository; the result type ResponseBody is passed
 * back unchanged, and any failure arrives as the Left side of Either.
 */
class GetDownloadFileUseCase(private val repository: DownloadAttachRepository) :
    BaseUseCase<ResponseBody, GetDownloadFileUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, ResponseBody> {
        // The action name "descargar-adjunto" is fixed here, so callers can't choose it; the
        // arguments are positional and must keep the repository's parameter order.
        return repository.getAttachFile(
            "descargar-adjunto",
            params.user,
            params.publication,
            params.numAttach,
            params.admin,
            params.roomAccess,
            params.teacher,
            params.entity,
            params.aluCod,
            params.preview
        )
    }

    /**
     * preview is the only nullable field; every other value is required and forwarded as given.
     */
    data class Params(
        val user: String,
        val publication: String,
        val numAttach: String,
        val admin: Boolean,
        val roomAccess: Boolean,
        val teacher: Boolean,
        val entity: String,
        val aluCod: String,
        val preview: String?
    )
}
