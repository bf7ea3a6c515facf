/*
 * Carries only a nullable status string, with no data payload.
 */
package pe.com.priririo.cubicol.domain.entity.notificationUpdateState

data class NotificationUpdateStatePrinEntity(
    val status: String?
)
