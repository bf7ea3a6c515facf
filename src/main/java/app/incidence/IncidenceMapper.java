/*
 * Declares turning an incidence entity into a raw, untyped ArrayList.
 */
package app.incidence;

import java.util.ArrayList;

import pe.com.priririo.cubicol.domain.entity.incidence.IncidencePrinEntity;

public interface IncidenceMapper {

    ArrayList toEntities(IncidencePrinEntity dtos);
}
