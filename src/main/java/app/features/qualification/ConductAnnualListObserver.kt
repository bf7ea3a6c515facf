/*
 * Handles a delivered conduct list: a null list is ignored; otherwise the conduct adapter gets the
 * rows, becomes the recycler list's adapter, and the refreshing and navigatorLoading flags are
 * cleared.
 */
package app.features.qualification

import pe.com.priririo.cubicol.features.ui.qualification.QualificationFragment
import pe.com.priririo.cubicol.model.ConductAnnualView

class ConductAnnualListObserver(
    private val fragment: QualificationFragment
) : (List<ConductAnnualView>?) -> Unit {
    override fun invoke(list: List<ConductAnnualView>?) {
        if (list != null) {
            fragment.myViewModel.apply {
                refreshing = false
                shouldShowEmptyView(list.isEmpty())
                showErrorCause(false)
                conductAdapter.setConducts(list)
                // Setting the adapter here replaces whichever tab's adapter was attached before.
                fragment.viewDataBinding.recyclerList.adapter = fragment.myViewModel.conductAdapter

                navigatorLoading = false
            }
        }
    }
}
