/*
 * Wraps ScheduleRepository.getSchedule as a BaseUseCase: run sends the fixed "horario" literal
 * with year, aluCod and entity, each null replaced by an empty string, and hands back the
 * repository's Either as it is.
 */
package pe.com.priririo.cubicol.domain.usecase.schedule

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.schedule.SchedulePrinEntity
import pe.com.priririo.cubicol.domain.repository.ScheduleRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetScheduleUseCase(private val repository: ScheduleRepository) : BaseUseCase<SchedulePrinEntity, GetScheduleUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, SchedulePrinEntity> =
        repository.getSchedule("horario", params.year.orEmpty(), params.aluCod.orEmpty(), params.entity.orEmpty())

    data class Params(val year: String?, val aluCod: String?, val entity: String?)
}
