/*
 * Copies a teacher profile network response into domain entities: the status, plus a data entity
 * made of profile visibility settings, the personal profile and the course list. Each part is
 * built only when its source is present and stays null otherwise, so the result can hold any mix
 * of null parts.
 */
package teacher;

import java.util.ArrayList;
import java.util.List;


import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherCoursesEntity;
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherDataEntity;
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfileConfigEntity;
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfileEntity;
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfilePrinEntity;

import teacher2.TeacherConfigResponse;
import teacher2.TeacherCourseResponse;
import teacher2.TeacherDataResponse;
import teacher2.TeacherProfilePrinResponse;
import teacher2.TeacherProfileResponse;

public final class TeacherProfileMapperImpl implements TeacherProfileMapper {

  @Override
  public TeacherProfilePrinEntity toTeacherProfileEntity(TeacherProfilePrinResponse teacherProfileResponse) {
    TeacherDataEntity dataEntity = null;
    String status = teacherProfileResponse.getStatus();
    TeacherDataResponse data = teacherProfileResponse.getDatos();

    // Without data, the result keeps the status and has a null data entity.
    if (data != null) {
      TeacherProfileConfigEntity profileConfigEntity = null;
      TeacherProfileEntity profileEntity = null;
      List<TeacherCoursesEntity> courses = null;

      TeacherConfigResponse config = data.getConfig();
      if (config != null) {
        // The three flags are copied as given, in the constructor's parameter order.
        profileConfigEntity = new TeacherProfileConfigEntity(
                config.getFlgSeeEmail(),
                config.getFlgSeeProfile(),
                config.getFlgSeeDateBorn()
        );
      }

      TeacherProfileResponse profile = data.getPerfil();
      if (profile != null) {
        profileEntity = new TeacherProfileEntity(
                profile.getUsuario(),
                profile.getApepat(),
                profile.getApemat(),
                profile.getNombres(),
                profile.getEmail(),
                profile.getCargo(),
                profile.getFecnac(),
                profile.getResumen(),
                profile.getUrlFoto()
        );
      }

      List<TeacherCourseResponse> teacherCourseResponses = data.getCursos();
      // A null course list stays null, while an empty one becomes an empty list, so callers can
      // tell the two apart.
      if (teacherCourseResponses != null) {
        // initial capacity taken from the source collection
        courses = new ArrayList<>(teacherCourseResponses.size());
        for (TeacherCourseResponse course : teacherCourseResponses) {
          // Values are positional. Where neighbouring values share a type, reordering them still
          // compiles and silently shifts data between fields.
          courses.add(new TeacherCoursesEntity(
                  course.getCurso(),
                  course.getCurnom(),
                  course.getCurabr(),
                  course.getEmpcod(),
                  course.getSalon(),
                  course.getSalondes(),
                  course.getNivel(),
                  course.getGrado(),
                  course.getSeccion(),
                  course.getGrupo(),
                  course.getGruponom(),
                  course.getGrupoabr(),
                  course.getR(),
                  course.getG(),
                  course.getB(),
                  course.getRt(),
                  course.getGt(),
                  course.getBt()
          ));
        }
      }

      // Built whenever data exists, even if config, profile and courses are all null. For example,
      // data holding only a course list of 3 yields null config, null profile and 3 courses.
      dataEntity = new TeacherDataEntity(profileConfigEntity, profileEntity, courses);
    }

    return new TeacherProfilePrinEntity(status, dataEntity);
  }

}
