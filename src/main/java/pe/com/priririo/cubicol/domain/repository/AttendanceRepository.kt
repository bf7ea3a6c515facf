/*
 * Contract for attendance by search, year, aluCod and entity, as a suspend call giving a Failure
 * or AttendancePrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attendance.AttendancePrinEntity

interface AttendanceRepository {
    suspend fun getAttendance(search: String, year: String, aluCod: String, entity: String): Either<Failure, AttendancePrinEntity>
}
