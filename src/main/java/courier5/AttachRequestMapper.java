/*
 * Declares the conversion of a list of CourierAttachEntity into an ArrayList of
 * AttachOriginalRequest.
 */
package courier5;

import java.util.ArrayList;
import java.util.List;

import pe.com.priririo.cubicol.domain.entity.courier.read.CourierAttachEntity;
import pe.com.priririo.cubicol.domain.entity.courier.save.AttachOriginalRequest;

public interface AttachRequestMapper {
    ArrayList<AttachOriginalRequest> map(List<CourierAttachEntity> list);
}
