/*
 * Contract for writing texto into a message by token, idMensaje and tipo, giving a Failure or
 * CourierWritePrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierWritePrinEntity

interface CourierWriteRepository {
    suspend fun getWriteMessage(token: String, idMensaje: String, tipo: String, texto: String): Either<Failure, CourierWritePrinEntity>
}
