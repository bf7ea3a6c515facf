/*
 * Contract for changing a notification's state; six required strings in the order method, user,
 * token, type, state, processMsg.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotificationUpdateStatePrinEntity

interface NotificationUpdateStateRepository {
    suspend fun getNotificationUpdateState(method: String, user: String, token: String, type: String, state: String, processMsg: String): Either<Failure, NotificationUpdateStatePrinEntity>
}
