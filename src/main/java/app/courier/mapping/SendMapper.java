package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.send.CourierSendPrinEntity;

import courier4.CourierSendPrinResponse;

/**
 * Interface for mapping SendResponse to entity
 */
public interface SendMapper {
    
    /**
     * Converts SendResponse DTO to domain entity
     */
    CourierSendPrinEntity toSendEntity(CourierSendPrinResponse dto);
}
