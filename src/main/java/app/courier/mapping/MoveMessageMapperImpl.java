/*
 * Builds the move-message entity from the response status alone. Nothing else is copied, and a
 * null argument throws a NullPointerException.
 */
package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessagePrinEntity;

import courier2.CourierMoveMessageResponse;

/**
 * Move message mapper implementation
 */
public final class MoveMessageMapperImpl implements MoveMessageMapper {
    
    @Override
    public final CourierMoveMessagePrinEntity toMoveMessageEntity(CourierMoveMessageResponse dto) {
        return new CourierMoveMessagePrinEntity(dto.status);
    }
}
