package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.delete.CourierDeletePrinEntity;

import courier.CourierDeletePrintResponse;

/**
 * Interface for mapping DeleteResponse to entity
 */
public interface DeleteMapper {
    
    /**
     * Converts DeleteResponse DTO to domain entity
     */
    CourierDeletePrinEntity toDeleteEntity(CourierDeletePrintResponse dto);
}
