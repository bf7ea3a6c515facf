/*
 * Builds an advertising domain entity from a response by copying the status and, when present, the
 * data block field by field.
 */
package app.advertising;

import advertising.AdvertisingMainResponse;
import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingDataEntity;
import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingMainEntity;

public final class AdvertisingMapperImpl implements AdvertisingMapper {

    @Override
    public final AdvertisingMainEntity toMainEntity(AdvertisingMainResponse model) {
        // A null data block gives a null data entity rather than an exception, and a null url is
        // passed on as an empty string.
        return new AdvertisingMainEntity(
                model.getStatus(),
                model.getDatos() != null ? new AdvertisingDataEntity(
                        model.getDatos().getVigente(),
                        model.getDatos().getWidth(),
                        model.getDatos().getHeight(),
                        model.getDatos().getType(),
                        model.getDatos().getUrl() != null ? model.getDatos().getUrl() : "") : null
        );
    }

}
