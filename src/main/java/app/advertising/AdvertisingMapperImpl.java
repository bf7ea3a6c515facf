package app.advertising;

import advertising.AdvertisingMainResponse;
import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingDataEntity;
import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingMainEntity;

public final class AdvertisingMapperImpl implements AdvertisingMapper {

    @Override
    public final AdvertisingMainEntity toMainEntity(AdvertisingMainResponse model) {
        // A null data block maps to a null data entity, and a null url becomes an empty string; a
        // null model is not handled.
        return new AdvertisingMainEntity(
                model.status,
                model.data != null ? new AdvertisingDataEntity(
                        model.data.isActive,
                        model.data.width,
                        model.data.height,
                        model.data.type,
                        model.data.url != null ? model.data.url : "") : null
        );
    }

}
