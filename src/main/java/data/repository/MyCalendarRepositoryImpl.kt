/*
 * Retrieves calendar data from CalendarEndPoints, with flags choosing whether homework and exams
 * are included. A successful response is mapped into a MyCalendarMainEntity through
 * CalendarMapper, and Failures pass straight through.
 */
package data.repository

import app.network.endpoints.CalendarEndPoints
import calendar.CalendarMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity
import pe.com.priririo.cubicol.domain.repository.MyCalendarRepository

class MyCalendarRepositoryImpl(
    private val source: CalendarEndPoints,
    private val mapper: CalendarMapper
) : MyCalendarRepository {

    override suspend fun getCalendar(
        locationCode: String?,
        procedureCode: String?,
        showHomework: Boolean,
        showExam: Boolean,
        examType: String?,
        idExam: String?
    ): Either<Failure, MyCalendarMainEntity> {

        // showHomework and showExam are forwarded unchanged, while each nullable String becomes ""
        // when null. A Left skips the mapper; a Right's body is mapped into the calendar entity.
        return when(val result = source.getCalendar(locationCode.orEmpty(), procedureCode.orEmpty(), showHomework, showExam, examType.orEmpty(), idExam.orEmpty())) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(mapper.toCalendarEntity(result.b))
        }

    }

}
