package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.read.CourierReadPrinEntity;

import app.courier.read.CourierReadResponse;

/**
 * Interface for mapping ReadResponse to entity
 */
public interface ReadMapper {
    
    /**
     * Converts ReadResponse DTO to domain entity
     */
    CourierReadPrinEntity toReadEntity(CourierReadResponse dto);
}
