/*
 * Declares the conversion from an advertising main response into its domain entity.
 */
package app.advertising;

import advertising.AdvertisingMainResponse;
import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingMainEntity;

public interface AdvertisingMapper {

    AdvertisingMainEntity toMainEntity(AdvertisingMainResponse model);

}
