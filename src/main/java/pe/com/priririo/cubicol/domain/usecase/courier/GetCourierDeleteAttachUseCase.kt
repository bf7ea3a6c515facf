/*
 * Removes one attachment from a courier message through the repository, using the fixed operation
 * "mensajeria-eliminar-adjunto", and returns the repository's Either result unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierDeleteAttachPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierDeleteAttachRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierDeleteAttachUseCase (private val courierDeleteAttachRepository : CourierDeleteAttachRepository)  : BaseUseCase<CourierDeleteAttachPrinEntity, GetCourierDeleteAttachUseCase.Params>(){

    /**
     * publication is sent as cortesiaId and attach as subId, so both identifiers must be given in
     * that order of meaning.
     */
    override suspend fun run(params: Params): Either<Failure, CourierDeleteAttachPrinEntity> =
        courierDeleteAttachRepository.getDeleteFile(
            f = "mensajeria-eliminar-adjunto",
            cortesiaId = params.publication,
            subId = params.attach)

    data class Params(val publication : String, val attach : String)
}
