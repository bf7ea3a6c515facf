package welsato

import pe.com.priririo.cubicol.features.base.getMyViewModel
import pe.com.priririo.cubicol.features.ui.galriTia.GalriTiaFragment
import pe.com.priririo.cubicol.model.PeriodView

/**
 * A null list is ignored. An empty list is stored but does not trigger loadGalriTia.
 */
class ExamListObserver(private val fragment : GalriTiaFragment) : (List<PeriodView>?) -> Unit {
    override fun invoke(data: List<PeriodView>?) {
        if (data != null) {
            val viewModel = fragment.getMyViewModel()
            viewModel.examList.value = data
            if (data.isNotEmpty()){
                viewModel.loadGalriTia()
            }
        }
    }
}
