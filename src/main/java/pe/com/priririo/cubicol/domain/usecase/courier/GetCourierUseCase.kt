/*
 * Wraps CourierRepository.getCourier as a BaseUseCase, sending the fixed
 * "mensajeria-listar-mensajes" literal followed by the Params fields in order.
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.CourierPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierUseCase(private val repository: CourierRepository) : BaseUseCase<CourierPrinEntity, GetCourierUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, CourierPrinEntity> =
        repository.getCourier("mensajeria-listar-mensajes", params.user.orEmpty(), params.label, params.limit, params.offset, params.search.orEmpty())

    /**
     * label, limit and offset are non-null Ints forwarded unchanged with no range check; only user
     * and search are blanked from null to an empty string.
     */
    data class Params(val user: String?, val label: Int, val limit: Int, val offset: Int, val search: String?)
}
