/*
 * Contract that lists notification types for a user, given method and token, giving a Failure or
 * NotificationTypePrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypePrinEntity

interface NotificationTypeRepository {
    suspend fun getNotificationTypes(method: String, user: String, token: String): Either<Failure, NotificationTypePrinEntity>
}
