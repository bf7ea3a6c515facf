/*
 * Fetches an IncidencePrinEntity by handing the Params fields to IncidenceRepository.getIncidence
 * after a fixed "incidencias" argument. The repository's Either, including any Failure, is
 * returned unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.incidence

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.incidence.IncidencePrinEntity
import pe.com.priririo.cubicol.domain.repository.IncidenceRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetIncidenceUseCase(private val repository: IncidenceRepository): BaseUseCase<IncidencePrinEntity, GetIncidenceUseCase.Params>() {

    data class Params(
        val year: String,
        val aluCod: String,
        val entity: String
    )

    override suspend fun run(params:Params): Either<Failure, IncidencePrinEntity> {
        /**
         * All three values are Strings, so the compiler does not check the year, aluCod, entity
         * order.
         */
        return repository.getIncidence("incidencias", params.year,params.aluCod,params.entity)
    }
}
