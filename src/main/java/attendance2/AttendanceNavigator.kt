/*
 * Callbacks a view model can use to drive the attendance screen: units loaded, period changes and
 * selections, attendance type choices, empty data, the loading indicator and a replayed click.
 */
package attendance2

import pe.com.priririo.cubicol.model.AttendanceTypeView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView

interface AttendanceNavigator {
    fun onUnitsLoaded(items: List<UnitView?>)
    fun onPeriodChanged(item: PeriodView)
    fun onDataEmpty()
    fun onPeriodSelected(item: PeriodView, isSelected: Boolean, position: Int)
    fun onAttendanceTypeSelected(item: AttendanceTypeView, position: Int)
    fun setLoadingVisible(isEmpty: Boolean)
    fun clickSelectedItem()
}
