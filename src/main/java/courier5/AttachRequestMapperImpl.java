/*
 * Turns each CourierAttachEntity into an AttachOriginalRequest, keeping list order. It copies
 * ruta, nombre, mime, bytes and cloud_storage, replacing any null with an empty string, so the
 * requests never hold null text. A null list yields null, not an empty list.
 */
package courier5;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import pe.com.priririo.cubicol.domain.entity.courier.read.CourierAttachEntity;
import pe.com.priririo.cubicol.domain.entity.courier.save.AttachOriginalRequest;

public final class AttachRequestMapperImpl implements AttachRequestMapper {
    @Override
    public final ArrayList<AttachOriginalRequest> map(List<CourierAttachEntity> list) {
        ArrayList<AttachOriginalRequest> result;
        if (list != null) {
            result = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
            for (CourierAttachEntity courierAttachEntity : list) {
                String ruta = courierAttachEntity.getRuta();
                // This empty string is the fallback for the first four fields and only then takes
                // the cloud_storage value. Moving that assignment earlier would leak cloud_storage
                // into a null ruta, nombre, mime or bytes.
                String cloudStorage = "";
                if (ruta == null) {
                    ruta = cloudStorage;
                }
                String nombre = courierAttachEntity.getNombre();
                if (nombre == null) {
                    nombre = cloudStorage;
                }
                String mime = courierAttachEntity.getMime();
                if (mime == null) {
                    mime = cloudStorage;
                }
                String bytes = courierAttachEntity.getBytes();
                if (bytes == null) {
                    bytes = cloudStorage;
                }
                String cloud_storage = courierAttachEntity.getCloud_storage();
                if (cloud_storage != null) {
                    cloudStorage = cloud_storage;
                }
                result.add(new AttachOriginalRequest(ruta, nombre, mime, bytes, cloudStorage));
            }
        } else {
            result = null;
        }
        return result;
    }
}
