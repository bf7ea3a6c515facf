/*
 * Declares the conversion from notification type entities to the notification settings views.
 */
package app.notification

import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypePrinEntity
import pe.com.priririo.cubicol.model.ConfigNotView

interface NotificationConfigSource {
    fun toConfigViews(entity: NotificationTypePrinEntity): ArrayList<ConfigNotView>?
}
