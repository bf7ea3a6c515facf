/*
 * Observer for attendance records that, for a non-null list, stops refreshing, hides the error,
 * shows the empty view only when empty and replaces the search adapter's contents.
 */
package attendance2

import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment
import pe.com.priririo.cubicol.model.AttendanceView

internal class AttendanceListObserver(
    private val fragment: AttendanceFragment
) : (List<AttendanceView>?) -> Unit {
    override fun invoke(param: List<AttendanceView>?) {
        // Null values are skipped and leave the UI unchanged.
        param?.let {
            fragment.myViewModel.apply {
                setRefreshing(false)
                shouldShowEmptyView(it.isEmpty())
                showErrorCause(false)
                searchAdapter.updateList(it)
            }
        }
    }
}
