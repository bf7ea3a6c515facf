/*
 * Looks up a VCPeriodPrinEntity for one classroom by calling AlreLiaRoomRepository.getVCPeriod
 * with the fixed "aula-virtual-listar-periodos" value, then the classroom string.
 */
package pe.com.priririo.cubicol.domain.usecase.alreLiaRoom

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity
import pe.com.priririo.cubicol.domain.repository.AlreLiaRoomRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetVCPeriodUseCase(private val repository: AlreLiaRoomRepository) :
    BaseUseCase<VCPeriodPrinEntity, GetVCPeriodUseCase.Params>() {

    data class Params(val classroom: String)

    /**
     * The result or Failure comes straight from the repository, and run adds no validation, so an
     * empty classroom string is forwarded as is.
     */
    override suspend fun run(params: Params): Either<Failure, VCPeriodPrinEntity> = repository
        .getVCPeriod(
            "aula-virtual-listar-periodos", params.classroom
        )
}
