/*
 * Fetches a RalraRenPrinEntity by forwarding Params to RalraRenRepository.getRalraRen with the
 * fixed action "biblioteca-virtual", returning the repository's Either without mapping or handling
 * a Failure.
 */
package pe.com.priririo.cubicol.domain.usecase.ralraRen

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPrinEntity
import pe.com.priririo.cubicol.domain.repository.RalraRenRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetRalraRenUseCase(
    private val repository: RalraRenRepository
) : BaseUseCase<RalraRenPrinEntity, GetRalraRenUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, RalraRenPrinEntity> {
        // All four values are Strings, so the order user, profile, local, year must match
        // getRalraRen's parameters, and the compiler cannot catch a swap.
        return repository.getRalraRen("biblioteca-virtual", params.user,params.profile, params.local, params.year)
    }

    data class Params(val user: String, val profile: String, val local: String, val year:String)
}
