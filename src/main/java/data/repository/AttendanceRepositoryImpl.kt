/*
 * Fetches attendance for one session and turns it into a domain entity, passing the four arguments
 * to the endpoint in the order received.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.IAttendanceEndPoints as AttendanceEndPoints
import app.session.SessionStore
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attendance.AttendancePrinEntity
import pe.com.priririo.cubicol.domain.repository.AttendanceRepository

class AttendanceRepositoryImpl(
    private val source: AttendanceEndPoints,
    private val mapper: SessionStore,
) : AttendanceRepository {

    /**
     * The SessionStore field does the mapping: a Right value goes through its map, while a Left
     * keeps its Failure as is.
     */
    override suspend fun getAttendance(
        accountId: String,
        name: String,
        token: String,
        sessionId: String,
    ): Either<Failure, AttendancePrinEntity> =
        when (val result = source.getAttendance(accountId, name, token, sessionId)) {
            is Either.Right -> Either.Right(mapper.map(result.b))
            is Either.Left -> Either.Left(result.a)
            else -> TODO()
        }
}
