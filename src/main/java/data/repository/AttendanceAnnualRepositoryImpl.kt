/*
 * Loads the annual attendance record for one client, alias and id through the endpoint source. It
 * converts the returned payload with AttendanceAnnualMapper and leaves failures as they came.
 */
package data.repository

import app.network.endpoints.AttendanceAnnualEndPoints
import app.attendance.AttendanceAnnualMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualPrinEntity
import pe.com.priririo.cubicol.domain.repository.AttendanceAnnualRepository

class AttendanceAnnualRepositoryImpl(
    private val source: AttendanceAnnualEndPoints,
    private val mapper: AttendanceAnnualMapper
) : AttendanceAnnualRepository {
    override suspend fun getAttendanceAnnual(
        cliCod: String,
        alias: String,
        id: String,
        token: String
    ): Either<Failure, AttendanceAnnualPrinEntity> {
        // All four arguments are forwarded in the same order. A Left is rewrapped with its Failure
        // unchanged, and only a Right is passed to toAttendanceAnnualEntity.
        return when (val either = source.getAttendanceAnnual(cliCod, alias, id, token)) {
            is Either.Left -> Either.Left(either.a)
            is Either.Right -> Either.Right(mapper.toAttendanceAnnualEntity(either.b))
            else -> throw NotImplementedError()
        }
    }
}
