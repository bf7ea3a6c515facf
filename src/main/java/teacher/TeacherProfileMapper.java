/*
 * Contract for turning a teacher profile network response into the domain teacher profile entity.
 */
package teacher;

import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfilePrinEntity;

import teacher2.TeacherProfilePrinResponse;

public interface TeacherProfileMapper {

  TeacherProfilePrinEntity toTeacherProfileEntity(TeacherProfilePrinResponse teacherProfileResponse);

}
