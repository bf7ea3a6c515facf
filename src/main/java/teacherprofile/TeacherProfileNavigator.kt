/*
 * Declares the course-tap callback and gives it a second name. It also exposes the entity's full
 * name as a property that calls getFullName each time it is read.
 */
package teacherprofile

import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfileEntity
import pe.com.priririo.cubicol.model.CourseView

/** The teacher profile screen: a tapped course. */
interface TeacherProfileNavigator {
    fun onCourseSelected(course: CourseView)
}

/** The name TeacherDetailFragment implements. */
typealias CourseSelectListener = TeacherProfileNavigator

/** The profile's display name, read as a property by the view model. */
val TeacherProfileEntity.fullName: String get() = getFullName()
