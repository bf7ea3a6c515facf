package pe.com.priririo.cubicol.domain.usecase.galriTia

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.repository.GalriTiaSelectRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

/**
 * Use case that fetches the virtual exam list as a GalriTiaSelectMainEntity; it sends the same
 * action string as GetGalriTiaUseCase but returns a different entity type.
 */
class GetGalriTiaSelectUseCase(
    private val repository: GalriTiaSelectRepository
): BaseUseCase<GalriTiaSelectMainEntity, GetGalriTiaSelectUseCase.Params>(){
    override suspend fun run(params: Params): Either<Failure, GalriTiaSelectMainEntity> {
        // The action string "examen-virtual-listar" is passed as the first argument, so it must
        // match the name the repository expects; idAssign may be null.
        return repository.getGalriTia("examen-virtual-listar", params.year, params.aluCod, params.period,params.idAssign)
    }
    data class Params(val year: String, val aluCod:String, val period:String, val idAssign: String?)
}
