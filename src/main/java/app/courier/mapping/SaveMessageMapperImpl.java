/*
 * Copies the status and publication values from the save response into the save-message entity, in
 * that order, through getters. A null response throws a NullPointerException.
 */
package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.save.CourierSaveMessagePrintEntity;

import courier3.CourierSaveMessagePrinResponse;

/**
 * Save message mapper implementation
 */
public final class SaveMessageMapperImpl implements SaveMessageMapper {
    
    @Override
    public final CourierSaveMessagePrintEntity toSaveMessageEntity(CourierSaveMessagePrinResponse dto) {
        return new CourierSaveMessagePrintEntity(dto.getStatus(), dto.getPublicacion());
    }
}
