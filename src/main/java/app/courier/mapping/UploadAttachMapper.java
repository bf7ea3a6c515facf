package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierUploadAttachPrinEntity;

import app.courier.attach.CourierUploadAttachDto;

/**
 * Interface for mapping UploadAttachDto to entity
 */
public interface UploadAttachMapper {
    
    /**
     * Converts UploadAttachDto to domain entity
     */
    CourierUploadAttachPrinEntity toUploadAttachEntity(CourierUploadAttachDto dto);
}
