package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.save.CourierSaveMessagePrintEntity;

import courier3.CourierSaveMessagePrinResponse;

/**
 * Interface for mapping SaveMessageResponse to entity
 */
public interface SaveMessageMapper {
    
    /**
     * Converts SaveMessageResponse DTO to domain entity
     */
    CourierSaveMessagePrintEntity toSaveMessageEntity(CourierSaveMessagePrinResponse dto);
}
