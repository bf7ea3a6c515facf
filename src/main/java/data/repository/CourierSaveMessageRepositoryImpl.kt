/*
 * Sends a courier message with the sender's identity and contact details to the endpoint source,
 * then maps the reply into a save-message entity. The ten values are passed by position, and all
 * of them are Strings, so swapping two still compiles. Their order must follow the source's
 * signature.
 */
package data.repository

import app.courier.mapping.SaveMessageMapper
import pe.com.priririo.cubicol.data.network.source.ICourierSaveMessageEndPoints as CourierSaveMessageEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.save.CourierSaveMessagePrintEntity
import pe.com.priririo.cubicol.domain.repository.CourierSaveMessageRepository

class CourierSaveMessageRepositoryImpl (
    val source: CourierSaveMessageEndPoints,
    val mapper: SaveMessageMapper
    ) : CourierSaveMessageRepository {

    override suspend fun getCourierSave(
        token: String,
        code:String,
        courierID: String,
        typeDoc: String,
        documentNumber: String,
        name: String,
        phone: String,
        address: String,
        city: String,
        message: String
    ): Either<Failure, CourierSaveMessagePrintEntity> {
        // The endpoint method is getCourierSaveMessage even though this repository method is
        // getCourierSave, so search by the endpoint name.
        when(val either = source.getCourierSaveMessage(
            token,
            code,
            courierID,
            typeDoc,
            documentNumber,
            name,
            phone,
            address,
            city,
            message
        )){
            is Either.Left->{
                // The failure goes back in a new Left without being mapped or logged.
                return Either.Left(either.a)
            }
            is Either.Right->{
                // Only a successful response is mapped, and any exception thrown by
                // toSaveMessageEntity is not caught here.
                return Either.Right(mapper.toSaveMessageEntity(either.b))
            }
        }
    }
}
