/*
 * Copies a calendar network response into domain entities through a fixed nesting: the top
 * response, its data, the attendance states, the publications, each publication's activities and
 * each activity's attachments. Every level is copied field by field into a newly built entity.
 * Null stays null wherever the response had null; empty lists are not substituted. The class has
 * no fields, so one instance can be reused across calls.
 */
package calendar;

import java.util.ArrayList;
import java.util.List;

import app.calendar.MyCalendarActivityResponse;
import app.calendar.MyCalendarAttendanceStateResponse;
import app.calendar.MyCalendarDataResponse;
import app.calendar.MyCalendarMainResponse;
import app.calendar.MyCalendarPublicationResponse;

import homework.ShowHomeworkAttachResponse;


import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarActivityEntity;
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarAttendanceStateEntity;
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarDataEntity;
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity;
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarPublicationEntity;
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity;

public final class CalendarMapperImpl implements CalendarMapper {

  @Override
  public MyCalendarMainEntity toCalendarEntity(MyCalendarMainResponse mainResponse) {
    // Status is read before the data check so that a reply without data still carries its status
    // in the early return below.
    String status = mainResponse.getStatus();
    List<MyCalendarAttendanceStateEntity> attendanceStates = null;
    List<MyCalendarPublicationEntity> publications = null;
    MyCalendarDataResponse calendarDataResponse = mainResponse.getDatos();

    // With no data, the result holds the status and a null data entity, not an entity with empty
    // lists.
    if (calendarDataResponse == null) return new MyCalendarMainEntity(status, null);

    List<MyCalendarAttendanceStateResponse> listAttendanceState = calendarDataResponse.getEstadoAsistencia();
    List<MyCalendarPublicationResponse> listPublication = calendarDataResponse.getPublicaciones();

    if (listAttendanceState != null) {
      // initial capacity taken from the source collection
      attendanceStates = new ArrayList<>(listAttendanceState.size());
      for (MyCalendarAttendanceStateResponse state : listAttendanceState) {
        // Arguments go in the entity constructor's parameter order. Reordering them here shifts
        // values between fields without a compile error whenever the types match.
        attendanceStates.add(new MyCalendarAttendanceStateEntity(
                state.getEstado(),
                state.getEstadodes(),
                state.getR(),
                state.getG(),
                state.getB(),
                state.getRt(),
                state.getGt(),
                state.getBt()
        ));
      }
    }

    if (listPublication != null) {
      publications = new ArrayList<>(listPublication.size());
      for (MyCalendarPublicationResponse publication : listPublication) {
        // Declared inside the loop, so a publication without an activity list gets null rather
        // than the previous publication's list.
        List<MyCalendarActivityEntity> activities = null;
        String date = publication.getDate();
        List<MyCalendarActivityResponse> listActivity = publication.getAct();

        if (listActivity != null) {
          activities = new ArrayList<>(listActivity.size());
          for (MyCalendarActivityResponse activity : listActivity) {
            // Also fresh for each activity, so attachments stay null when the activity lists none.
            List<ShowHomeworkAttachEntity> listAttach = null;
            List<ShowHomeworkAttachResponse> listAttachResponse = activity.getAdjuntos();

            if (listAttachResponse != null) {
              listAttach = new ArrayList<>(listAttachResponse.size());
              for (ShowHomeworkAttachResponse attach : listAttachResponse) {
                listAttach.add(new ShowHomeworkAttachEntity(
                        attach.getPublicacion(),
                        attach.getAdjunto(),
                        attach.getRuta(),
                        attach.getNombre(),
                        attach.getTipoArchivo(),
                        attach.getBytes(),
                        attach.getReenviado(),
                        attach.getCloudStorage(),
                        attach.getVista_previa(),
                        attach.getVista_previa_url()
                ));
              }
            }

            // The built attachment list takes this position in place of the raw response list.
            // Every other argument is a direct getter result, passed in the constructor's
            // parameter order.
            activities.add(new MyCalendarActivityEntity(
                    activity.getPublicacion(),
                    activity.getTitulo(),
                    activity.getTitulo2(),
                    activity.getFecpub(),
                    activity.getTipo(),
                    activity.getTipodes(),
                    activity.getSubtipo(),
                    activity.getSubtipodes(),
                    activity.getTipoIcono(),
                    activity.getPtFecent(),
                    activity.getPtCurso(),
                    activity.getIcono(),
                    activity.getR(),
                    activity.getG(),
                    activity.getB(),
                    activity.getAdjunto(),
                    listAttach,
                    activity.getLeido(),
                    activity.getResponder(),
                    activity.getResponsabilidad(),
                    activity.getFecent(),
                    activity.getFecres(),
                    activity.getFecrev(),
                    activity.getMau_proveedor(),
                    activity.getFecVigIni(),
                    activity.getFecVigFin(),
                    activity.getAsistenciaEstado(),
                    activity.getAsistenciaFecha(),
                    activity.getLeidoA(),
                    activity.getSalon(),
                    activity.getSalondes(),
                    activity.getCurso(),
                    activity.getGrupo(),
                    activity.getPeriodo(),
                    activity.getUnidad(),
                    activity.getSesion(),
                    activity.getFlgModificar(),
                    activity.getCursoR(),
                    activity.getCursoG(),
                    activity.getCursoB(),
                    activity.getCursoRt(),
                    activity.getCursoGt(),
                    activity.getCursoBt(),
                    activity.getCurnom(),
                    activity.getCurabr(),
                    activity.getNombres(),
                    activity.getNivel(),
                    activity.getGrado(),
                    activity.getSeccion(),
                    activity.getFecentf(),
                    activity.getTexto()
            ));
          }
        }

        // Added even when activities is null, so the output has one publication per input
        // publication. For example, two publications where the first has no activity list give a
        // list of size 2 whose first entry holds null activities.
        publications.add(new MyCalendarPublicationEntity(date, activities));
      }
    }

    // Flag and date are copied from the data response. attendanceStates and publications are null
    // when their source lists were null, and empty when those lists were empty.
    return new MyCalendarMainEntity(status, new MyCalendarDataEntity(
            calendarDataResponse.getFlgResponderPubExTemp(),
            calendarDataResponse.getFecha(),
            attendanceStates,
            publications
    ));
  }

}
