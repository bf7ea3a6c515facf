/*
 * Pairs a nullable status string with a nullable holder of notification type entries.
 */
package pe.com.priririo.cubicol.domain.entity.notificationType

data class NotificationTypePrinEntity(
    val status: String?,
    val datos: NotificationTypeDataEntity?
)
