/*
 * Wraps the attachment id from the request in the delete-attach entity. No other field is read,
 * and a null dto throws a NullPointerException.
 */
package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierDeleteAttachPrinEntity;

import app.courier.attach.DeleteAttachRequest;

/**
 * Delete attach mapper implementation
 */
public final class DeleteAttachMapperImpl implements DeleteAttachMapper {
    
    @Override
    public final CourierDeleteAttachPrinEntity toDeleteAttachEntity(DeleteAttachRequest dto) {
        return new CourierDeleteAttachPrinEntity(dto.attachId);
    }
}
