/*
 * Callbacks for the classroom screen: retrying, opening a course or its teacher, period selection
 * and its changes, showing units and replaying a click.
 */
package classroom

import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView

interface ClassroomNavigator {
    fun onRetry()
    fun navigateToTeacher(courseV: CourseView)
    fun onPeriodSelected(period: PeriodView)
    fun onCourseClicked(courseV: CourseView)
    fun setUnits(units: List<UnitView>?)
    fun onPeriodSelectionChanged(period: PeriodView, isSelected: Boolean, position: Int)
    fun clickSelectedItem()
}
