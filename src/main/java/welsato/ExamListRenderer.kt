/*
 * Renders a GalriTiaView list. A non-null list replaces the adapter's exams and notifies a full
 * change, while null keeps the old rows. The header holder is visible only when the list is null
 * or empty.
 */
package welsato

import pe.com.priririo.cubicol.features.base.getMyViewModel
import android.view.View
import pe.com.priririo.cubicol.features.ui.galriTia.GalriTiaFragment
import pe.com.priririo.cubicol.model.GalriTiaView

class ExamListRenderer(private val fragment : GalriTiaFragment) : (List<GalriTiaView>?) -> Unit {

    override fun invoke(data: List<GalriTiaView>?) {
        if(data != null) {
            val viewModel = fragment.getMyViewModel()
            val adapter = viewModel.examAdapter
            adapter.exams.clear()
            adapter.exams.addAll(data)
            adapter.notifyDataSetChanged()
        }
        if (data.isNullOrEmpty())
            fragment.viewDataBinding.headerHolder.root.visibility = View.VISIBLE
        else
            fragment.viewDataBinding.headerHolder.root.visibility = View.GONE

    }
}
