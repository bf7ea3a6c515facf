/*
 * Adapts the notification type endpoint, imported under an alias, to the domain repository. The
 * token, user id and year are forwarded to getNotificationType. A successful payload is cast to
 * NotificationTypePrinResponse and mapped by NotificationTypeMapper.map into a
 * NotificationTypePrinEntity, and a failure is passed back as a Left.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.INotificationTypeEndPoints as NotificationTypeEndPoints
import notification.response.NotificationTypePrinResponse
import notification2.NotificationTypeMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypePrinEntity
import pe.com.priririo.cubicol.domain.repository.NotificationTypeRepository

class NotificationTypeRepositoryImpl(
    private val dataSource: NotificationTypeEndPoints,
    private val mapper: NotificationTypeMapper,
) : NotificationTypeRepository {

    /**
     * The year is taken as a String and passed through as given, with no parsing or checking here.
     */
    override suspend fun getNotificationTypes(
        token: String,
        userId: String,
        year: String
    ): Either<Failure, NotificationTypePrinEntity> {
        return when (val either = dataSource.getNotificationType(token, userId, year)) {

            is Either.Right -> {
                val response = either.b as NotificationTypePrinResponse
                Either.Right(
                    mapper.map(response)
                )
            }

            is Either.Left -> Either.Left(either.a)
        }
    }
}
