/*
 * Copies a notification-type response into domain entities. The status is passed through
 * unchanged. Each type entry becomes a NotificationTypesEntity holding the same seven values in
 * the same order.
 */
package notification2;

import java.util.ArrayList;
import java.util.List;

import notification.response.NotificationTypeDataResponse;
import notification.response.NotificationTypePrinResponse;
import notification.response.NotificationTypesResponse;

import app.util.CollectionUtils;

import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypeDataEntity;
import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypePrinEntity;
import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypesEntity;

public final class NotificationTypeMapperImpl implements NotificationTypeMapper {
    @Override
    public final NotificationTypePrinEntity map(NotificationTypePrinResponse object) {
        NotificationTypeDataEntity data = null;
        // object is dereferenced at once, so a null response throws NullPointerException.
        String status = object.getStatus();
        NotificationTypeDataResponse dataResponse = object.getDatos();
        // Missing datos gives a null data entity rather than an empty one.
        if (dataResponse != null) {
            List<NotificationTypesResponse> listTypesResponse = dataResponse.getTipos();
            ArrayList<NotificationTypesEntity> types = null;
            // Null tipos yields a data entity holding a null list, and an empty list yields an
            // empty one.
            if (listTypesResponse != null) {
                Iterable<NotificationTypesResponse> responses = listTypesResponse;
                ArrayList<NotificationTypesEntity> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(responses));
                for (NotificationTypesResponse response : responses) {
                    destination.add(new NotificationTypesEntity(response.getTipo(), response.getTipodes(), response.getIcono(), response.getEstado(), response.getR(), response.getG(), response.getB())
);
                }
                types = destination;
            }
            data = new NotificationTypeDataEntity(types);
        }
        return new NotificationTypePrinEntity(status, data);
    }
}
