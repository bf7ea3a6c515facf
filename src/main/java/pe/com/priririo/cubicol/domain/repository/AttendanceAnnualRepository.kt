/*
 * Contract for annual attendance by search, year, aluCod and entity, as a suspend call giving a
 * Failure or AttendanceAnnualPrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualPrinEntity

interface AttendanceAnnualRepository {
    suspend fun getAttendanceAnnual(search: String, year: String, aluCod: String, entity: String): Either<Failure, AttendanceAnnualPrinEntity>
}
