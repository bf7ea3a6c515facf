package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.CourierPrinEntity;

import app.courier.request.CourierRequest;

/**
 * Mapper interface for Courier module
 */
public interface CourierMapper {
    /**
     * Maps CourierRequest to CourierPrinEntity
     */
    CourierPrinEntity toCourierEntity(CourierRequest dto);
}
