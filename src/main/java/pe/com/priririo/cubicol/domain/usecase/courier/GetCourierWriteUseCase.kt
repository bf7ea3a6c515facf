/*
 * Wraps CourierWriteRepository.getWriteMessage as a BaseUseCase: run sends the fixed
 * "mensajeria-redactar" literal followed by user, option and publication, each null replaced with
 * an empty string, and returns the repository's Either unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierWritePrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierWriteRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierWriteUseCase(private val repository: CourierWriteRepository) : BaseUseCase<CourierWritePrinEntity, GetCourierWriteUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, CourierWritePrinEntity> =
        repository.getWriteMessage("mensajeria-redactar", params.user.orEmpty(), params.option.orEmpty(), params.publication.orEmpty())

    data class Params(val user: String?, val option: String?, val publication: String?)
}
