/*
 * Observer for the period list that, on a non-null value, stops refreshing, hides the error, shows
 * the empty view only for an empty list and submits the list to the period adapter.
 */
package attendance2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment
import pe.com.priririo.cubicol.model.AttendanceView
import pe.com.priririo.cubicol.model.PeriodView

internal class AttendanceItemsObserver(
    private val fragment: AttendanceFragment,
) : (List<PeriodView>?) -> Unit {
    override fun invoke(param: List<PeriodView>?) {
        // A null emission is ignored, so the screen keeps its previous state.
        param?.let {
            fragment.myViewModel.apply {
                setRefreshing(false)
                shouldShowEmptyView(it.isEmpty())
                showErrorCause(false)
                periodAdapter.submitList(it)
                // AttendanceAnnualCallback is launched in the view model's scope only for a
                // non-empty list, so an empty result stops here.
                if(it.isNotEmpty()){
                    viewModelScope.launch(block = AttendanceAnnualCallback(fragment.myViewModel))
                }
            }
        }
    }
}
