package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.send.CourierWritePrinEntity;

import app.courier.write.CourierWriteDto;

/**
 * Interface for mapping WriteDto to entity
 */
public interface WriteMapper {
    
    /**
     * Converts WriteDto to domain entity
     */
    CourierWritePrinEntity toWriteEntity(CourierWriteDto dto);
}
