/*
 * Contract for saving a message with ten required strings in a fixed order; the reply carries
 * status and publicacion.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.save.CourierSaveMessagePrintEntity

interface CourierSaveMessageRepository {
    suspend fun getCourierSave(token: String, code:String, courierID: String, typeDoc: String, documentNumber: String, name: String, phone: String, address: String, city: String, message: String): Either<Failure, CourierSaveMessagePrintEntity>
}
