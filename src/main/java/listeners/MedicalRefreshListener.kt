/*
 * Wires swipe-to-refresh on the medical visits list to a reload through the fragment's view model.
 */
package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pe.com.priririo.cubicol.features.ui.medical_attention.MedicalFragment

/**
 * Pull-to-refresh of the medical visits: loads them again. The id is the number of the lambda it
 * stood for and selects nothing.
 */
class MedicalRefreshListener(private val id: Int, private val fragment: MedicalFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * myViewModel is looked up on each pull, not when the listener is built.
     */
    override fun onRefresh() = fragment.myViewModel.loadMedicalData()
}
