/*
 * Contract for a schedule by token, anno, idPeriodo and idColegio, giving a SchedulePrinEntity or
 * a Failure.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.schedule.SchedulePrinEntity

interface ScheduleRepository {
    suspend fun getSchedule(token: String, anno: String, idPeriodo: String, idColegio: String): Either<Failure, SchedulePrinEntity>
}
