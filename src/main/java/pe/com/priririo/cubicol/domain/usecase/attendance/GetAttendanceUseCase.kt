/*
 * Loads daily attendance by sending the fixed search key "asistencia-diaria" and the caller's
 * year, student code and entity to the attendance repository, returning its Either of failure or
 * entity unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.attendance

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attendance.AttendancePrinEntity
import pe.com.priririo.cubicol.domain.repository.AttendanceRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetAttendanceUseCase(private val repository: AttendanceRepository) : BaseUseCase<AttendancePrinEntity, GetAttendanceUseCase.Params>() {

    /**
     * All three strings are forwarded as given, and nothing here checks for empty values.
     */
    data class Params(val year: String, val aluCod: String, val entity : String)

    override suspend fun run(params: Params): Either<Failure, AttendancePrinEntity> =
        repository.getAttendance(
            search = "asistencia-diaria", year = params.year, aluCod = params.aluCod, entity = params.entity
        )


}
