/*
 * Loads the calendar entity by sending the fixed search key "calendario" and every Params field,
 * matched by name, to the calendar repository. The repository's Either of failure or entity is
 * returned as is, with no further mapping here.
 */
package pe.com.priririo.cubicol.domain.usecase.calendar

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity
import pe.com.priririo.cubicol.domain.repository.MyCalendarRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetMyCalendarUseCase(private val repository: MyCalendarRepository) : BaseUseCase<MyCalendarMainEntity, GetMyCalendarUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, MyCalendarMainEntity> =
        repository.getCalendar(
            search = "calendario",
            user = params.user,
            admin = params.admin,
            classroomAccess = params.classroomAccess,
            year = params.year,
            aluCod = params.aluCod
        )

    /**
     * aluCod is the only nullable field, and a null value reaches the repository unchanged. The
     * admin and classroomAccess flags are passed through without being read here.
     */
    data class Params(
        val user: String, val admin: Boolean, val classroomAccess: Boolean,
        val year: String, val aluCod: String?
    )
}
