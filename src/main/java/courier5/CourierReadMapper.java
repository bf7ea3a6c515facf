/*
 * Declares the conversion of one CourierReadPrinEntity into a CourierReadView.
 */
package courier5;

import pe.com.priririo.cubicol.domain.entity.courier.read.CourierReadPrinEntity;
import pe.com.priririo.cubicol.model.CourierReadView;

public interface CourierReadMapper {
    CourierReadView map(CourierReadPrinEntity courierReadPrinEntity);
}
