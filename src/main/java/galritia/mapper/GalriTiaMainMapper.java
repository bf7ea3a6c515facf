/*
 * Contract for turning a GalriTiaMainResponse into a GalriTiaMainEntity.
 */
package galritia.mapper;

import exam.GalriTiaMainResponse;

import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaMainEntity;

public interface GalriTiaMainMapper {
    GalriTiaMainEntity map(GalriTiaMainResponse galriTiaMainResponse);
}
