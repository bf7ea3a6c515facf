/*
 * Shows a delivered statistics list. The rows go into the statistics adapter, which is then set on
 * the shared recycler list after the refreshing flag is cleared and the empty and error views are
 * updated.
 */
package app.features.qualification

import pe.com.priririo.cubicol.features.ui.qualification.QualificationFragment
import pe.com.priririo.cubicol.model.StatisticsNoteView

class StatisticsNoteListObserver(
    private val fragment: QualificationFragment
) : (List<StatisticsNoteView>?) -> Unit {
    override fun invoke(list: List<StatisticsNoteView>?) {
        if (list != null) {
            fragment.myViewModel.apply {
                refreshing = false
                shouldShowEmptyView(list.isEmpty())
                showErrorCause(false)
                statisticsAdapter.setNotes(list)
                fragment.viewDataBinding.recyclerList.adapter = fragment.myViewModel.statisticsAdapter

                // Cleared last, after the adapter swap; a null list never reaches this line, so
                // navigatorLoading stays as it was.
                navigatorLoading = false
            }
        }
    }
}
