package pe.com.priririo.cubicol.domain.usecase.downloadQualification

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.DownloadQualificationRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

/**
 * Params and result are typed Any, so callers get no compile-time shape for either.
 */
class GetDownloadQualificationUseCase(private val repository: DownloadQualificationRepository) : BaseUseCase<Any, Any>() {

    /**
     * params is ignored; the request always uses the fixed "calificacion" name.
     */
    override suspend fun run(params: Any): Either<Failure, Any> {
        return repository.getQualification("calificacion")
    }

}
