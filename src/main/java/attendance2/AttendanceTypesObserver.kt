/*
 * Observer for attendance types that, for a non-null list, stops refreshing, hides the error,
 * shows the empty view only when the list is empty and passes the types to their adapter.
 */
package attendance2

import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment
import pe.com.priririo.cubicol.model.AttendanceTypeView

internal class AttendanceTypesObserver(
    private val fragment: AttendanceFragment,
) : (List<AttendanceTypeView>?) -> Unit {
    override fun invoke(param: List<AttendanceTypeView>?) {
        // A null list is ignored, with no state change.
        param?.let {
            fragment.myViewModel.apply {
                setRefreshing(false)
                shouldShowEmptyView(it.isEmpty())
                showErrorCause(false)
                attendanceTypeAdapter.setAttendanceTypes(it)
            }

        }
    }
}
