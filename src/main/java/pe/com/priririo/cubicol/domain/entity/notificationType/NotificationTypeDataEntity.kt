/*
 * Wraps a nullable list of notification type entries in one holder.
 */
package pe.com.priririo.cubicol.domain.entity.notificationType

data class NotificationTypeDataEntity(
    val tipos: List<NotificationTypesEntity>?
)
