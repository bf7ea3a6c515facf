/*
 * Maps each CourierAttachEntity to an UploadAttachView in list order. adjunto is run through
 * StringCodec.encode, and a null nombre, publicacion or mime becomes an empty string. A null list
 * returns null.
 */
package courier5;

import app.util.CollectionUtils;
import app.text.StringCodec;

import java.util.ArrayList;
import java.util.List;

import pe.com.priririo.cubicol.domain.entity.courier.read.CourierAttachEntity;
import pe.com.priririo.cubicol.model.UploadAttachView;

public final class UploadAttachMapperImpl implements UploadAttachMapper {
    @Override
    public final ArrayList<UploadAttachView> map(List<CourierAttachEntity> list) {
        String encode;
        ArrayList<UploadAttachView> result = null;
        if (list != null) {
            result = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
            for (CourierAttachEntity courierAttachEntity : list) {
                String adjunto = courierAttachEntity.getAdjunto();
                if (adjunto != null) {
                    // Only a present adjunto is encoded; a null one stays null in the view rather
                    // than becoming an empty string like the other fields.
                    encode = StringCodec.encode(adjunto);
                } else {
                    encode = null;
                }
                String nombre = courierAttachEntity.getNombre();
                // mimeOrEmpty is first the empty fallback for nombre and publicacion and is
                // overwritten with mime only afterwards, so that step must come last.
                String mimeOrEmpty = "";
                if (nombre == null) {
                    nombre = mimeOrEmpty;
                }
                String publicacion = courierAttachEntity.getPublicacion();
                if (publicacion == null) {
                    publicacion = mimeOrEmpty;
                }
                String mime = courierAttachEntity.getMime();
                if (mime != null) {
                    mimeOrEmpty = mime;
                }
                result.add(new UploadAttachView(encode, nombre, publicacion, mimeOrEmpty));
            }
        }
        return result;
    }
}
