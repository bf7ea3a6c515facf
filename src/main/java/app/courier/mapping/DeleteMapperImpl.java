/*
 * Copies only the status of the response into the delete entity. A null response throws a
 * NullPointerException on the field read.
 */
package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.delete.CourierDeletePrinEntity;

import courier.CourierDeletePrintResponse;

/**
 * Delete mapper implementation
 */
public final class DeleteMapperImpl implements DeleteMapper {
    
    @Override
    public final CourierDeletePrinEntity toDeleteEntity(CourierDeletePrintResponse dto) {
        return new CourierDeletePrinEntity(dto.status);
    }
}
