/*
 * Contract for turning a calendar network response into the domain calendar entity.
 */
package calendar;

import app.calendar.MyCalendarMainResponse;

import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity;

public interface CalendarMapper {

  MyCalendarMainEntity toCalendarEntity(MyCalendarMainResponse mainResponse);

}
