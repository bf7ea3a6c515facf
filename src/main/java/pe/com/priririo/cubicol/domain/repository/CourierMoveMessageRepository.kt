/*
 * Contract for moving messages with five required strings in a fixed order; the reply only has a
 * status, so callers judge success from that field.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessagePrinEntity

interface CourierMoveMessageRepository {
    suspend fun getCourierMove(f: String, profile: String, processMsg: String, configCur: String, configDestino: String): Either<Failure, CourierMoveMessagePrinEntity>
}
