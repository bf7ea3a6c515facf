/*
 * Declares the conversion of a list of CourierUserEntity into an ArrayList of
 * CourierUserMessageView.
 */
package courier5;

import java.util.ArrayList;
import java.util.List;

import pe.com.priririo.cubicol.domain.entity.courier.send.CourierUserEntity;
import pe.com.priririo.cubicol.model.CourierUserMessageView;

public interface UserMessageMapper {
    ArrayList<CourierUserMessageView> map(List<CourierUserEntity> list);
}
