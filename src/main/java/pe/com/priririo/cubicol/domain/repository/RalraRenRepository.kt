/*
 * Contract for RalraRen data; all five arguments are nullable strings, so callers may leave any of
 * them out.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPrinEntity

interface RalraRenRepository {
    suspend fun getRalraRen(locationCode: String?, filtro: String?, idLocation: String?, level: String?, tipoProceso: String?): Either<Failure, RalraRenPrinEntity>
}
