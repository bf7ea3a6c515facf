package pe.com.priririo.cubicol.domain.usecase.attendanceAnnual

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualPrinEntity
import pe.com.priririo.cubicol.domain.repository.AttendanceAnnualRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetAttendanceAnnualUseCase(private val repository: AttendanceAnnualRepository) : BaseUseCase() {

    data class Params(val year: String, val aluCod: String, val entity : String)

    /**
     * Passing anything other than Params, or null, fails the cast before the repository is called.
     */
    override suspend fun run(params: Any?) =
        run(params as Params)

    /**
     * The search key is "asistencia", not the "asistencia-diaria" used for daily attendance, so
     * the two use cases hit different searches.
     */
    suspend fun run(params: Params): Either<Failure, AttendanceAnnualPrinEntity> =
        repository.getAttendanceAnnual(
            search = "asistencia", year = params.year, aluCod = params.aluCod, entity = params.entity
        )


}
