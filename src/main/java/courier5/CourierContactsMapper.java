/*
 * Declares the conversion of a list of CourierContactsEntity into an ArrayList of
 * CourierContactsView.
 */
package courier5;

import java.util.ArrayList;
import java.util.List;

import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsEntity;
import pe.com.priririo.cubicol.model.CourierContactsView;

public interface CourierContactsMapper {
    ArrayList<CourierContactsView> map(List<CourierContactsEntity> list);
}
