/*
 * Fetches a student's annual conduct record by forwarding the year, student code and entity from
 * Params to the repository, with the request type fixed to "conducta". The repository's Either
 * result is returned unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.conductAnnual

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualPrinEntity
import pe.com.priririo.cubicol.domain.repository.ConductAnnualRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetConductAnnualUseCase (private val conductAunualRepository : ConductAnnualRepository) : BaseUseCase<ConductAnnualPrinEntity, GetConductAnnualUseCase.Params>(){

    override suspend fun run(params: Params): Either<Failure, ConductAnnualPrinEntity> =
        conductAunualRepository.getConductAnnual(type = "conducta", year = params.year, alu_codalu = params.aluCod, e = params.entity)

    /**
     * All three fields are non-null strings, so callers must supply year, aluCod and entity even
     * when empty.
     */
    data class Params(val year : String, val aluCod : String, val entity : String )
}
