package attendance2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment
import pe.com.priririo.cubicol.model.AttendanceView

internal class AttendanceItemsObserver(
    private val fragment: AttendanceFragment,
) : (List<AttendanceView>?) -> Unit {
    /**
     * Besides updating the period adapter, a non-empty list starts the annual attendance callback
     * in the view model scope; an empty list does not.
     */
    override fun invoke(param: List<AttendanceView>?) {
        param?.let {
            fragment.myViewModel.apply {
                setRefreshing(false)
                shouldShowEmptyView(it.isEmpty())
                showErrorCause(false)
                periodAdapter.submitList(it)
                if(it.isNotEmpty()){
                    viewModelScope.launch(block = AttendanceAnnualCallback(fragment.myViewModel))
                }
            }
        }
    }
}
