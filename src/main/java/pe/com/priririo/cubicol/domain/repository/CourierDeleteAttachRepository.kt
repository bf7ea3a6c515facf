/*
 * Contract for deleting an attachment; f, cortesiaId and subId are all nullable and the result is
 * a Failure or CourierDeleteAttachPrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierDeleteAttachPrinEntity

interface CourierDeleteAttachRepository {
    suspend fun getDeleteFile(f: String?, cortesiaId: String?, subId: String?): Either<Failure, CourierDeleteAttachPrinEntity>
}
