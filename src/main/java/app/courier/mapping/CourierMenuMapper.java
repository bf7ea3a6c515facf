package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.menu.CourierMenuPrinEntity;

import courier.menu.CourierMenuPrinResponse;

/**
 * Mapper interface for CourierMenu module
 */
public interface CourierMenuMapper {
    /**
     * Maps CourierMenuPrinResponse to CourierMenuPrinEntity
     */
    CourierMenuPrinEntity toCourierMenuEntity(CourierMenuPrinResponse dto);
}
