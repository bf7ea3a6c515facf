/*
 * Requests the report card download entity from the repository under the fixed key "calificacion"
 * and returns the repository's Either as it is.
 */
package pe.com.priririo.cubicol.domain.usecase.downloadQualification

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity
import pe.com.priririo.cubicol.domain.repository.DownloadQualificationRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

/**
 * Params are typed Any; the result is the report card download entity.
 */
class GetDownloadQualificationUseCase(private val repository: DownloadQualificationRepository) : BaseUseCase<DownloadQualificationMainEntity, Any>() {

    /**
     * Any value, even Unit, is accepted, because params is never read and never reaches the
     * repository.
     */
    override suspend fun run(params: Any): Either<Failure, DownloadQualificationMainEntity> {
        return repository.getQualification("calificacion")
    }

}
