/*
 * Builds a NotificationUpdateStatePrinEntity by copying only the response's status value.
 */
package notification3;

import notification.NotificationUpdateStatePrinResponse;
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotificationUpdateStatePrinEntity;

public final class NotificationUpdateStateMapperImpl implements NotificationUpdateStateMapper {
    @Override
    public NotificationUpdateStatePrinEntity map(NotificationUpdateStatePrinResponse remote) {
        // A null remote throws NullPointerException; nothing besides getStatus is read.
        return new NotificationUpdateStatePrinEntity(
                remote.getStatus()
        );
    }
}
