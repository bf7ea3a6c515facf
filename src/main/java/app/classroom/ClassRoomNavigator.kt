/*
 * Lets the classroom view model call ClassroomNavigator under its own names. Each extension
 * forwards its arguments unchanged to one navigator method and adds no logic.
 */
package app.classroom

import classroom.ClassroomNavigator
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView

/** The classroom screen (ClassroomFragment) under the view model's names for its calls. */
typealias ClassRoomNavigator = ClassroomNavigator

internal fun ClassRoomNavigator.openCourse(course: CourseView) = onCourseClicked(course)
internal fun ClassRoomNavigator.openCourseForum(course: CourseView) = navigateToTeacher(course)
/**
 * A period tap reaches the screen as onRetry, and a ready current period reaches it as
 * clickSelectedItem.
 */
internal fun ClassRoomNavigator.onPeriodItemClick() = onRetry()
internal fun ClassRoomNavigator.onActualPeriodReady() = clickSelectedItem()
internal fun ClassRoomNavigator.onPeriodsChanged(units: List<UnitView>) = setUnits(units)
internal fun ClassRoomNavigator.openPeriod(period: PeriodView) = onPeriodSelected(period)
internal fun ClassRoomNavigator.onPeriodChecked(period: PeriodView, isSelected: Boolean, position: Int) =
    onPeriodSelectionChanged(period, isSelected, position)
