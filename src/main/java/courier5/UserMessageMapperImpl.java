/*
 * Converts each CourierUserEntity into a CourierUserMessageView in list order; a null list gives
 * null.
 */
package courier5;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import pe.com.priririo.cubicol.domain.entity.courier.send.CourierUserEntity;
import pe.com.priririo.cubicol.model.CourierUserMessageView;

public final class UserMessageMapperImpl implements UserMessageMapper {
    @Override
    public final ArrayList<CourierUserMessageView> map(List<CourierUserEntity> list) {
        ArrayList<CourierUserMessageView> result;
        if (list != null) {
            result = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
            for (CourierUserEntity courierUserEntity : list) {
                // user is copied unchanged and may be null, while a null name becomes an empty
                // string, so an entity with name null maps to (user, "").
                String user = courierUserEntity.getUser();
                String name = courierUserEntity.getName();
                if (name == null) {
                    name = "";
                }
                result.add(new CourierUserMessageView(user, name));
            }
        } else {
            result = null;
        }
        return result;
    }
}
