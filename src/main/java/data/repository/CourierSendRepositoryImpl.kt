/*
 * Sends a courier message through the endpoint source and maps the reply into a send entity. It
 * takes the same fields as the save-message repository except city. It follows the same pattern:
 * failures pass through unchanged, and successes go through the mapper.
 */
package data.repository

import app.courier.mapping.SendMapper
import pe.com.priririo.cubicol.data.network.source.ICourierSendEndPoints as CourierSendEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierSendPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierSendRepository

class CourierSendRepositoryImpl (
    val source: CourierSendEndPoints,
    val mapper: SendMapper
) : CourierSendRepository {
    override suspend fun getSendMessage(
        token: String,
        code:String,
        courierID: String,
        typeDoc: String,
        documentNumber: String,
        name: String,
        phone: String,
        address: String,
        message: String
    ): Either<Failure, CourierSendPrinEntity> {
        // All nine values are Strings passed by position, so their order must match
        // getCourierSend's parameters, because the compiler would not flag a swap.
        when(val either = source.getCourierSend(
            token,
            code,
            courierID,
            typeDoc,
            documentNumber,
            name,
            phone,
            address,
            message
        )){
            is Either.Left->{
                return Either.Left(either.a)
            }
            is Either.Right->{
                return Either.Right(mapper.toSendEntity(either.b))
            }
        }

    }

}
