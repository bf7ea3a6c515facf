/*
 * Wraps CourierSaveMessageRepository.getCourierSave as a BaseUseCase; run sends the fixed
 * "mensajeria-guardar-borrador" literal followed by the nine Params fields in declaration order,
 * each null turned into an empty string.
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.save.CourierSaveMessagePrintEntity
import pe.com.priririo.cubicol.domain.repository.CourierSaveMessageRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierSaveMessageUseCase(private val repository: CourierSaveMessageRepository) : BaseUseCase<CourierSaveMessagePrintEntity, GetCourierSaveMessageUseCase.Params>() {

    /**
     * Argument order must match the repository's parameter order; every value is a String, so
     * swapping two of them still compiles and sends each value in the other's place.
     */
    override suspend fun run(params: Params): Either<Failure, CourierSaveMessagePrintEntity> =
        repository.getCourierSave("mensajeria-guardar-borrador", params.user.orEmpty(), params.local.orEmpty(), params.subject.orEmpty(), params.message.orEmpty(), params.destination.orEmpty(), params.processDest.orEmpty(), params.hiddenDest.orEmpty(), params.publication.orEmpty(), params.attachments.orEmpty())

    data class Params(val user: String?, val local: String?, val subject: String?, val message: String?, val destination: String?, val processDest: String?, val hiddenDest: String?, val publication: String?, val attachments: String?)
}
