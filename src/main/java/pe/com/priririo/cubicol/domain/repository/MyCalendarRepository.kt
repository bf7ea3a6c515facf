/*
 * Contract for calendar events; admin and classroomAccess are required Booleans, while search,
 * user, year and aluCod may be null.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity

interface MyCalendarRepository {
    suspend fun getCalendar(search: String?, user: String?, admin: Boolean, classroomAccess: Boolean, year: String?, aluCod: String?): Either<Failure, MyCalendarMainEntity>
}
