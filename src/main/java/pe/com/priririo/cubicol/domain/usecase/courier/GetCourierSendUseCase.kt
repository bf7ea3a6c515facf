package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierSendPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierSendRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierSendUseCase(private val repository: CourierSendRepository) : BaseUseCase<CourierSendPrinEntity, GetCourierSendUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, CourierSendPrinEntity> =
        repository.getSendMessage("mensajeria-enviar-mensaje", params.user, params.local, params.subject, params.message, params.destination, params.processDest, params.hiddenDest, params.publication)

    data class Params(val user: String, val local: String, val subject: String, val message: String, val destination: String, val processDest: String, val hiddenDest: String, val publication: String)
}
