/*
 * Lists messaging contacts for a profile by calling the repository with the fixed operation
 * "mensajeria-listar-contactos" and returning its Either result unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierContactsRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierContactsUseCase (private val courierContactsRepository : CourierContactsRepository)  : BaseUseCase<CourierContactsPrinEntity, GetCourierContactsUseCase.Params>(){

    /**
     * The arguments cross over by name: profile is sent as user and local is sent as type.
     */
    override suspend fun run(params: Params): Either<Failure, CourierContactsPrinEntity> =
        courierContactsRepository.getContacts(f = "mensajeria-listar-contactos", user = params.profile, type = params.local)

    data class Params(val profile : String, val local : String)
}
