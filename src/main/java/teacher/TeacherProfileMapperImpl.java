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

/**
 * Copies the teacher profile reply into domain entities, keeping nulls for any absent section.
 */
public final class TeacherProfileMapperImpl implements TeacherProfileMapper {

  @Override
  public TeacherProfilePrinEntity toTeacherProfileEntity(TeacherProfilePrinResponse teacherProfileResponse) {
    TeacherDataEntity dataEntity = null;
    String status = teacherProfileResponse.status;
    TeacherDataResponse data = teacherProfileResponse.data;

    if (data != null) {
      // config, profile and courses are mapped independently, so any one can be null while the
      // others are filled.
      TeacherProfileConfigEntity profileConfigEntity = null;
      TeacherProfileEntity profileEntity = null;
      List<TeacherCoursesEntity> courses = null;

      TeacherConfigResponse config = data.config;
      if (config != null) {
        profileConfigEntity = new TeacherProfileConfigEntity(
                config.showEmail,
                config.showProfile,
                config.showBirthDate
        );
      }

      TeacherProfileResponse profile = data.profile;
      if (profile != null) {
        // The argument order must follow the TeacherProfileEntity constructor; all nine values are
        // passed positionally.
        profileEntity = new TeacherProfileEntity(
                profile.username,
                profile.fatherLastName,
                profile.motherLastName,
                profile.names,
                profile.email,
                profile.position,
                profile.birthDate,
                profile.summary,
                profile.photoUrl
        );
      }

      List<TeacherCourseResponse> teacherCourseResponses = data.courses;
      if (teacherCourseResponses != null) {
        // initial capacity taken from the source collection
        courses = new ArrayList<>(teacherCourseResponses.size());
        for (TeacherCourseResponse course : teacherCourseResponses) {
          // Course colors go in order red, green, blue, then the text color in the same order.
          courses.add(new TeacherCoursesEntity(
                  course.course,
                  course.courseName,
                  course.courseAbbreviation,
                  course.companyCode,
                  course.classroom,
                  course.classroomName,
                  course.level,
                  course.grade,
                  course.section,
                  course.group,
                  course.groupName,
                  course.groupAbbreviation,
                  course.red,
                  course.green,
                  course.blue,
                  course.redText,
                  course.greenText,
                  course.blueText
          ));
        }
      }

      // Built whenever data is present, even if all three parts are null.
      dataEntity = new TeacherDataEntity(profileConfigEntity, profileEntity, courses);
    }

    return new TeacherProfilePrinEntity(status, dataEntity);
  }

}
