/*
 * Contract for turning a GalriTiaSelectMainResponse into a GalriTiaSelectMainEntity.
 */
package galritia.mapper;

import exam.GalriTiaSelectMainResponse;

import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity;

public interface GalriTiaSelectMainMapper {
    GalriTiaSelectMainEntity map(GalriTiaSelectMainResponse galriTiaSelectMainResponse);
}
