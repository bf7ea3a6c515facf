package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessagePrinEntity;

import courier2.CourierMoveMessageResponse;

/**
 * Interface for mapping MoveMessageResponse to entity
 */
public interface MoveMessageMapper {
    
    /**
     * Converts MoveMessageResponse DTO to domain entity
     */
    CourierMoveMessagePrinEntity toMoveMessageEntity(CourierMoveMessageResponse dto);
}
