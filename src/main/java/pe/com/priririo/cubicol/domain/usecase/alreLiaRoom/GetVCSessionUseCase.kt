/*
 * Fetches a VCSessionPrinEntity from VCSessionRepository.getSession, passing the fixed
 * "aula-virtual-listar-sesiones" value followed by classroom, course and period, plus the optional
 * group and unit.
 */
package pe.com.priririo.cubicol.domain.usecase.alreLiaRoom

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity
import pe.com.priririo.cubicol.domain.repository.VCSessionRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetVCSessionUseCase(private val repository: VCSessionRepository) :
    BaseUseCase<VCSessionPrinEntity, GetVCSessionUseCase.Params>() {

    /**
     * group and unit are nullable and go to the repository as null when absent. The other three
     * are required non-null Strings, and all five are passed by position in this order.
     */
    data class Params(
        val classroom: String, val course: String, val period: String,
        val group: String?, val unit: String?
    )

    override suspend fun run(params: Params): Either<Failure, VCSessionPrinEntity> = repository
        .getSession(
            "aula-virtual-listar-sesiones",
            params.classroom,
            params.course,
            params.period,
            params.group,
            params.unit
        )
}
