/*
 * Pushes a delivered attendance list into the screen's view model and shows it in the shared
 * recycler list. It swaps in the attendance adapter and clears the refreshing and navigatorLoading
 * flags.
 */
package app.features.qualification

import pe.com.priririo.cubicol.features.ui.qualification.QualificationFragment
import pe.com.priririo.cubicol.model.AttendanceAnnualView

class AttendanceAnnualListObserver(
    private val fragment: QualificationFragment
) : (List<AttendanceAnnualView>?) -> Unit {
    override fun invoke(list: List<AttendanceAnnualView>?) {
        // A null list changes nothing, so every flag and the adapter on display stay as they were.
        if (list != null) {
            fragment.myViewModel.apply {
                refreshing = false
                shouldShowEmptyView(list.isEmpty())
                showErrorCause(false)
                attendanceAdapter.setAttendances(list)
                fragment.viewDataBinding.recyclerList.adapter = fragment.myViewModel.attendanceAdapter

                navigatorLoading = false
            }
        }
    }
}
