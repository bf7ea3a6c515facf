/*
 * Copies two fields, status and publication, from the send response. A null argument throws a
 * NullPointerException before any entity is built.
 */
package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.send.CourierSendPrinEntity;

import courier4.CourierSendPrinResponse;

/**
 * Send mapper implementation
 */
public final class SendMapperImpl implements SendMapper {
    
    @Override
    public final CourierSendPrinEntity toSendEntity(CourierSendPrinResponse dto) {
        return new CourierSendPrinEntity(dto.getStatus(), dto.getPublicacion());
    }
}
