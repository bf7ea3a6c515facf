/*
 * Fetches the courier menu for a user by calling the repository with the fixed operation
 * "mensajeria-listar-etiquetas" and returning its Either result unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierMenuRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierMenuUseCase (private val courierMenuRepository  : CourierMenuRepository)  : BaseUseCase<CourierMenuPrinEntity, GetCourierMenuUseCase.Params>(){

    /**
     * Only the user from Params is sent; the operation name is fixed here.
     */
    override suspend fun run(params: Params): Either<Failure, CourierMenuPrinEntity> =
        courierMenuRepository.getCourierMenu(f ="mensajeria-listar-etiquetas", user = params.user)
    data class Params(val user : String)
}
