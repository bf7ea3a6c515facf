/*
 * Turns a raw list of PushEntity items into PushData objects in the same order. A null input
 * returns null rather than an empty list.
 */
package app.push;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

import pe.com.priririo.cubicol.domain.entity.fcm.PushEntity;
import pe.com.priririo.cubicol.model.PushData;

public final class PushMapperImpl implements PushMapper {
    @Override
    public final ArrayList map(List list) {
        ArrayList listResponse;
        if (list != null) {
            listResponse = new ArrayList(CollectionUtils.estimateSize(list));
            // The cast to Iterable<PushEntity> is unchecked, so any non-PushEntity element fails
            // with ClassCastException inside the loop.
            for (PushEntity pushEntity : (Iterable<PushEntity>) list) {
                // Arguments three, four and the last three are passed as null. The remaining
                // arguments take the entity's description, label, publication, title, photo URL,
                // body, type, date and course in that order.
                listResponse.add(new PushData(pushEntity.getDescription(), pushEntity.getLabel(), null, null, pushEntity.getPublication(), pushEntity.getTitle(), pushEntity.getUrlPhoto(), pushEntity.getBody(), pushEntity.getType(), pushEntity.getDate(), pushEntity.getCourse(), null, null, null));
            }
        } else {
            listResponse = null;
        }
        return listResponse;
    }
}
