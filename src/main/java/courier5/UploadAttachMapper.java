/*
 * Declares the conversion of a list of CourierAttachEntity into an ArrayList of UploadAttachView.
 */
package courier5;

import java.util.ArrayList;
import java.util.List;

import pe.com.priririo.cubicol.domain.entity.courier.read.CourierAttachEntity;
import pe.com.priririo.cubicol.model.UploadAttachView;

public interface UploadAttachMapper {
    ArrayList<UploadAttachView> map(List<CourierAttachEntity> list);
}
