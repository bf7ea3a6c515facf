/*
 * Loads a schedule for a year, period and school through the injected endpoint and maps it to a
 * domain entity. getSchedule forwards the token and the three ids in that order. A Right payload
 * is cast to ScheduleDto and converted by SchedulePrinMapper, and a Left is cast to Failure and
 * rewrapped.
 */
package data.repository

import app.network.endpoints.ScheduleEndPoints
import app.schedule.SchedulePrinMapper
import schedule.ScheduleDto
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.schedule.SchedulePrinEntity
import pe.com.priririo.cubicol.domain.repository.ScheduleRepository

class ScheduleRepo(
    private val source: ScheduleEndPoints,
    private val mapper: SchedulePrinMapper
) : ScheduleRepository {
    override suspend fun getSchedule(
        token: String,
        anno: String,
        idPeriodo: String,
        idColegio: String
    ): Either<Failure, SchedulePrinEntity> {
        return when (val response = source.getSchedule(token, anno, idPeriodo, idColegio)) {
            is Either.Right -> {
                // If the endpoint's Right carries any other type, this cast throws instead of
                // yielding a Left.
                val data = response.b as ScheduleDto

                val entity = mapper.toEntity(data)

                Either.Right(entity)
            }
            is Either.Left -> {
                val error = response.a as Failure

                Either.Left(error)
            }
        }
    }
}
