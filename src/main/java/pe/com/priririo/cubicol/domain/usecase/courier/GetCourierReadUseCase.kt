/*
 * Wraps CourierReadRepository.getReadMessage as a BaseUseCase: Params carries nullable user,
 * message and folder, and run replaces each null with an empty string before the call, with the
 * fixed literal "mensajeria-leer-mensaje" as first argument.
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierReadPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierReadRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierReadUseCase(private val repository: CourierReadRepository) : BaseUseCase<CourierReadPrinEntity, GetCourierReadUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, CourierReadPrinEntity> =
        repository.getReadMessage("mensajeria-leer-mensaje", params.user.orEmpty(), params.message.orEmpty(), params.folder.orEmpty())

    data class Params(val user: String?, val message: String?, val folder: String?)
}
