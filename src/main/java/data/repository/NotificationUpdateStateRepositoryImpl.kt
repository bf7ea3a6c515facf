/*
 * Adapts the notification update state endpoint, imported under an alias, to the domain
 * repository. Six string arguments go to getNotificationUpdateState. A successful payload is cast
 * to NotificationUpdateStatePrinResponse and mapped by NotificationUpdateStateMapper.map, and a
 * failure is returned as a Left with the same Failure.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.INotificationUpdateStateEndPoints as NotificationUpdateStateEndPoints
import notification.NotificationUpdateStatePrinResponse
import notification3.NotificationUpdateStateMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotificationUpdateStatePrinEntity
import pe.com.priririo.cubicol.domain.repository.NotificationUpdateStateRepository

class NotificationUpdateStateRepositoryImpl(
    private val dataSource: NotificationUpdateStateEndPoints,
    private val mapper: NotificationUpdateStateMapper,
) : NotificationUpdateStateRepository {
    override suspend fun getNotificationUpdateState(
        token: String,
        userId: String,
        notificationId: String,
        state: String,
        type: String,
        date: String
    ): Either<Failure, NotificationUpdateStatePrinEntity> {
        // Every argument is a String passed by position, so state, type and date in particular
        // must stay in the endpoint's order. None of them is checked or formatted here.
        return when(val either = dataSource.getNotificationUpdateState(
            token,
            userId,
            notificationId,
            state,
            type,
            date
        )) {
            is Either.Left -> {
                Either.Left(either.a)
            }
            is Either.Right -> {
                val response = either.b as NotificationUpdateStatePrinResponse
                Either.Right(
                    mapper.map(response)
                )
            }
        }
    }
}
