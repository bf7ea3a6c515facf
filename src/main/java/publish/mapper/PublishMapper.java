/*
 * Contract for converting a PublishPrinResponse into the domain PublishPrinEntity.
 */
package publish.mapper;

import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity;

import app.publish2.PublishPrinResponse;

public interface PublishMapper {
    PublishPrinEntity map(PublishPrinResponse publishPrinResponse);
}
