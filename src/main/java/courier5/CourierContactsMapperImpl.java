/*
 * Builds one CourierContactsView per CourierContactsEntity in list order, turning a null nombre,
 * codigo, usuario or ruta_foto into an empty string. A null list gives null.
 */
package courier5;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsEntity;
import pe.com.priririo.cubicol.model.CourierContactsView;

public final class CourierContactsMapperImpl implements CourierContactsMapper {
    @Override
    public final ArrayList<CourierContactsView> map(List<CourierContactsEntity> list) {
        ArrayList<CourierContactsView> result;
        if (list != null) {
            result = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
            for (CourierContactsEntity courierContactsEntity : list) {
                String nombre = courierContactsEntity.getNombre();
                // photoPath starts empty and backs the three earlier fallbacks, and only
                // afterwards takes ruta_foto, so that assignment must stay last.
                String photoPath = "";
                if (nombre == null) {
                    nombre = photoPath;
                }
                String codigo = courierContactsEntity.getCodigo();
                if (codigo == null) {
                    codigo = photoPath;
                }
                String usuario = courierContactsEntity.getUsuario();
                if (usuario == null) {
                    usuario = photoPath;
                }
                String ruta_foto = courierContactsEntity.getRuta_foto();
                if (ruta_foto != null) {
                    photoPath = ruta_foto;
                }
                // The photo path goes third, before usuario, unlike the order the fields are read.
                // For example, nombre "A", codigo "1", usuario "u" and ruta_foto null give the
                // view ("A", "1", "", "u").
                result.add(new CourierContactsView(nombre, codigo, photoPath, usuario));
            }
        } else {
            result = null;
        }
        return result;
    }
}
