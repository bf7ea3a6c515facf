/*
 * Maps the periods of a loaded VCPeriodPrinEntity through the view model's period mapper and emits
 * them as a PeriodsLoaded event on its page flow. load suspends, so it must be called from a
 * coroutine.
 */
package pe.com.priririo.cubicol.features.ui.qualificationV2

import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity
import app.classroom2.mapPeriods
import qualification.QualificationV2ViewModel

class LoadVcPeriodsCoroutine(
    private val viewModel: QualificationV2ViewModel,
    private val entity: VCPeriodPrinEntity
) {
    suspend fun load() {
        viewModel.pageFlow.emit(
            QualificationEvent.PeriodsLoaded(viewModel.periodMapper.mapPeriods(entity.datos?.periodos))
        )
    }
}
