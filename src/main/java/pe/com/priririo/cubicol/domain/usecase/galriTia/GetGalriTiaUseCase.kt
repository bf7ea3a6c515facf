/*
 * Passes the Params fields unchanged to GalriTiaRepository.getGalriTia along with a fixed action
 * string, and returns the repository's Either as is, so any Failure comes from the repository.
 */
package pe.com.priririo.cubicol.domain.usecase.galriTia

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaMainEntity
import pe.com.priririo.cubicol.domain.repository.GalriTiaRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

/**
 * Use case that fetches the virtual exam list through GalriTiaRepository and returns
 * GalriTiaMainEntity.
 */
class GetGalriTiaUseCase(
    private val repository: GalriTiaRepository
): BaseUseCase<GalriTiaMainEntity, GetGalriTiaUseCase.Params>(){
    override suspend fun run(params: Params): Either<Failure, GalriTiaMainEntity> {
        // The arguments are positional in the order action, year, aluCod, period, idAssign; they
        // are all Strings, so a swap still compiles.
        return repository.getGalriTia("examen-virtual-listar", params.year, params.aluCod, params.period,params.idAssign)
    }
    data class Params(val year: String, val aluCod:String, val period:String, val idAssign: String?)
}
