package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.save.CourierSaveMessagePrintEntity
import pe.com.priririo.cubicol.domain.repository.CourierSaveMessageRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetCourierSaveMessageUseCase(private val repository: CourierSaveMessageRepository) : BaseUseCase<CourierSaveMessagePrintEntity, GetCourierSaveMessageUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, CourierSaveMessagePrintEntity> =
        repository.getCourierSave("mensajeria-guardar-borrador", params.user, params.local, params.subject, params.message, params.destination, params.processDest, params.hiddenDest, params.publication, params.attachments)

    data class Params(val user: String, val local: String, val subject: String, val message: String, val destination: String, val processDest: String, val hiddenDest: String, val publication: String, val attachments: String)
}
