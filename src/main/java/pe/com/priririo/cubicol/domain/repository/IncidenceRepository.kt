/*
 * Contract for a student's incidences by token, cliCod, alias and id; the list inside the entity
 * can itself be null.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.incidence.IncidencePrinEntity

interface IncidenceRepository {
    suspend fun getIncidence(token: String, cliCod: String, alias: String, id: String): Either<Failure, IncidencePrinEntity>
}
