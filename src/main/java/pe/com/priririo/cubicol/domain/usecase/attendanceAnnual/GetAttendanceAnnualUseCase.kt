/*
 * Loads the annual attendance entity by sending the fixed search key "asistencia" with the
 * caller's year, student code and entity to the annual attendance repository. Its Either result
 * comes back unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.attendanceAnnual

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualPrinEntity
import pe.com.priririo.cubicol.domain.repository.AttendanceAnnualRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetAttendanceAnnualUseCase(private val repository: AttendanceAnnualRepository) : BaseUseCase<AttendanceAnnualPrinEntity, GetAttendanceAnnualUseCase.Params>() {

    /**
     * These fields match the daily attendance parameters, and only the search key and the
     * repository differ.
     */
    data class Params(val year: String, val aluCod: String, val entity : String)

    override suspend fun run(params: Params): Either<Failure, AttendanceAnnualPrinEntity> =
        repository.getAttendanceAnnual(
            search = "asistencia", year = params.year, aluCod = params.aluCod, entity = params.entity
        )


}
