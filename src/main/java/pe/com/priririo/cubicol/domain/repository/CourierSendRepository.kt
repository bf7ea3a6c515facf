/*
 * Takes the same arguments as the save call minus city, and gives a CourierSendPrinEntity or a
 * Failure.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierSendPrinEntity

interface CourierSendRepository {
    suspend fun getSendMessage(token: String, code:String, courierID: String, typeDoc: String, documentNumber: String, name: String, phone: String, address: String, message: String): Either<Failure, CourierSendPrinEntity>
}
