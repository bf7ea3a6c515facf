/*
 * Converts a NotificationTypePrinResponse into a NotificationTypePrinEntity domain object.
 */
package notification2;

import notification.response.NotificationTypePrinResponse;

import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypePrinEntity;

public interface NotificationTypeMapper {
    NotificationTypePrinEntity map(NotificationTypePrinResponse response);
}
