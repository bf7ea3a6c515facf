package calendar;

import java.util.ArrayList;
import java.util.List;

import app.calendar.CalendarActivityResponse;
import app.calendar.CalendarAttendanceStateResponse;
import app.calendar.CalendarDataResponse;
import app.calendar.CalendarMainResponse;
import app.calendar.CalendarPublicationResponse;

import homework.ShowHomeworkAttachResponse;


import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarActivityEntity;
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarAttendanceStateEntity;
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarDataEntity;
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity;
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarPublicationEntity;
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity;

/**
 * Copies the calendar reply field by field into domain entities, keeping the nesting of
 * publications, activities and attachments.
 */
public final class CalendarMapperImpl implements CalendarMapper {

  @Override
  public MyCalendarMainEntity toCalendarEntity(CalendarMainResponse mainResponse) {
    String status = mainResponse.status;
    List<MyCalendarAttendanceStateEntity> attendanceStates = null;
    List<MyCalendarPublicationEntity> publications = null;
    CalendarDataResponse calendarDataResponse = mainResponse.data;

    // With no data block, the entity holds only the status and its data is null.
    if (calendarDataResponse == null) return new MyCalendarMainEntity(status, null);

    List<CalendarAttendanceStateResponse> listAttendanceState = calendarDataResponse.attendanceStates;
    List<CalendarPublicationResponse> listPublication = calendarDataResponse.publications;

    if (listAttendanceState != null) {
      // initial capacity taken from the source collection
      attendanceStates = new ArrayList<>(listAttendanceState.size());
      for (CalendarAttendanceStateResponse state : listAttendanceState) {
        attendanceStates.add(new MyCalendarAttendanceStateEntity(
                state.state,
                state.stateDescription,
                state.red,
                state.green,
                state.blue,
                state.redTint,
                state.greenTint,
                state.blueTint
        ));
      }
    }

    if (listPublication != null) {
      // Publications keep the reply's order; each one carries its date and its activities.
      publications = new ArrayList<>(listPublication.size());
      for (CalendarPublicationResponse publication : listPublication) {
        List<MyCalendarActivityEntity> activities = null;
        String date = publication.date;
        List<CalendarActivityResponse> listActivity = publication.activities;

        if (listActivity != null) {
          activities = new ArrayList<>(listActivity.size());
          for (CalendarActivityResponse activity : listActivity) {
            // Attachments are rebuilt per activity; listAttach stays null when the activity has
            // none.
            List<ShowHomeworkAttachEntity> listAttach = null;
            List<ShowHomeworkAttachResponse> listAttachResponse = activity.attachments;

            if (listAttachResponse != null) {
              listAttach = new ArrayList<>(listAttachResponse.size());
              for (ShowHomeworkAttachResponse attach : listAttachResponse) {
                listAttach.add(new ShowHomeworkAttachEntity(
                        attach.publication,
                        attach.attachment,
                        attach.path,
                        attach.name,
                        attach.fileType,
                        attach.bytes,
                        attach.forwarded,
                        attach.cloudStorage,
                        attach.previewFlag,
                        attach.previewUrl
                ));
              }
            }

            // The argument order must match the MyCalendarActivityEntity constructor exactly, as
            // many neighbouring arguments share a type and a swap would still compile.
            activities.add(new MyCalendarActivityEntity(
                    activity.publication,
                    activity.title,
                    activity.title2,
                    activity.publicationDate,
                    activity.type,
                    activity.typeDescription,
                    activity.subtype,
                    activity.subtypeDescription,
                    activity.typeIcon,
                    activity.ptDeadline,
                    activity.ptCourse,
                    activity.icon,
                    activity.red,
                    activity.green,
                    activity.blue,
                    activity.attachment,
                    listAttach,
                    activity.read,
                    activity.respond,
                    activity.responsibility,
                    activity.entryDate,
                    activity.resolutionDate,
                    activity.reviewDate,
                    activity.supplier,
                    activity.validTo,
                    activity.validFrom,
                    activity.attendanceState,
                    activity.attendanceDate,
                    activity.readAt,
                    activity.classroom,
                    activity.classroomDescription,
                    activity.course,
                    activity.group,
                    activity.period,
                    activity.unit,
                    activity.session,
                    activity.editable,
                    activity.courseRed,
                    activity.courseGreen,
                    activity.courseBlue,
                    activity.courseRedTint,
                    activity.courseGreenTint,
                    activity.courseBlueTint,
                    activity.courseName,
                    activity.courseAbbreviation,
                    activity.names,
                    activity.level,
                    activity.grade,
                    activity.section,
                    activity.entryDateFinal,
                    activity.text
            ));
          }
        }

        publications.add(new MyCalendarPublicationEntity(date, activities));
      }
    }

    // replyAllowed and date are taken from the data block even when both lists are null.
    return new MyCalendarMainEntity(status, new MyCalendarDataEntity(
            calendarDataResponse.replyAllowed,
            calendarDataResponse.date,
            attendanceStates,
            publications
    ));
  }

}
