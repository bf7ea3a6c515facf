/*
 * Contract for turning one calendar entity into separate event and task lists, each returned as a
 * raw ArrayList.
 */
package app.calendar3;

import java.util.ArrayList;

import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity;

public interface LocalStorageRepository {
    ArrayList toEventList(MyCalendarMainEntity eventList);

    ArrayList toTaskList(MyCalendarMainEntity taskList);
}
