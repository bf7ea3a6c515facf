/*
 * Contract for reading one message by token, user, message and folder ids, giving its recipients,
 * content and attachments or a Failure.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierReadPrinEntity

interface CourierReadRepository {
    suspend fun getReadMessage(token: String, userId: String, messageId: String, folderId: String): Either<Failure, CourierReadPrinEntity>
}
