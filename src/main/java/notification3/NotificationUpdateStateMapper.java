/*
 * Declares the conversion from a NotificationUpdateStatePrinResponse to a
 * NotificationUpdateStatePrinEntity.
 */
package notification3;

import notification.NotificationUpdateStatePrinResponse;
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotificationUpdateStatePrinEntity;

public interface NotificationUpdateStateMapper {
    NotificationUpdateStatePrinEntity map(NotificationUpdateStatePrinResponse remote);
}
