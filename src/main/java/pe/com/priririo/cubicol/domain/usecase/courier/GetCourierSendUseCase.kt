/*
 * Wraps CourierSendRepository.getSendMessage as a BaseUseCase: run passes the fixed
 * "mensajeria-enviar-mensaje" literal, then the eight Params fields in order with nulls blanked to
 * empty strings.
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierSendPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierSendRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierSendUseCase(private val repository: CourierSendRepository) : BaseUseCase<CourierSendPrinEntity, GetCourierSendUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, CourierSendPrinEntity> =
        repository.getSendMessage("mensajeria-enviar-mensaje", params.user.orEmpty(), params.local.orEmpty(), params.subject.orEmpty(), params.message.orEmpty(), params.destination.orEmpty(), params.processDest.orEmpty(), params.hiddenDest.orEmpty(), params.publication.orEmpty())

    /**
     * Same fields as the save-draft Params minus attachments; all are nullable, so a null subject
     * or message reaches the repository as an empty string and is not rejected here.
     */
    data class Params(val user: String?, val local: String?, val subject: String?, val message: String?, val destination: String?, val processDest: String?, val hiddenDest: String?, val publication: String?)
}
