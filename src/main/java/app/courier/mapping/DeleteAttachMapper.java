package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierDeleteAttachPrinEntity;

import app.courier.attach.DeleteAttachRequest;

/**
 * Interface for mapping DeleteAttachRequest to entity
 */
public interface DeleteAttachMapper {
    
    /**
     * Converts DeleteAttachRequest DTO to domain entity
     */
    CourierDeleteAttachPrinEntity toDeleteAttachEntity(DeleteAttachRequest dto);
}
