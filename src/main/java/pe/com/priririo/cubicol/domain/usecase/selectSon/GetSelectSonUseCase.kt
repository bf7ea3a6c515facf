/*
 * Wraps SelectSonRepository.getSelectSon as a BaseUseCase: run sends the fixed "seleccionar-hijo"
 * literal with famCod and aluCod, turning either null into an empty string, and returns the
 * repository's Either unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.selectSon

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.selectSon.SelectSonPrinEntity
import pe.com.priririo.cubicol.domain.repository.SelectSonRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetSelectSonUseCase(private val repository: SelectSonRepository) : BaseUseCase<SelectSonPrinEntity, GetSelectSonUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, SelectSonPrinEntity> =
        repository.getSelectSon("seleccionar-hijo", params.famCod.orEmpty(), params.aluCod.orEmpty())

    data class Params(val famCod: String?, val aluCod: String?)
}
