/*
 * Contract for deleting messages; f, profile and processMsg are required strings, and the result
 * is a Failure or CourierDeletePrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.delete.CourierDeletePrinEntity

interface CourierDeleteMessageRepository {
    suspend fun getCourierDelete(f: String, profile: String, processMsg: String): Either<Failure, CourierDeletePrinEntity>
}
