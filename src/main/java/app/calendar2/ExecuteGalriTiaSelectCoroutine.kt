package app.calendar2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase

suspend fun CoroutineScope.executeGalriTiaSelectCoroutine(
    viewModel: CalendarViewModel,
    params: GetGalriTiaSelectUseCase.Params
) {
    // Waits one second before calling the use case. The receiver scope is passed on so the call is
    // tied to this coroutine's lifetime.
    delay(1000)
    viewModel.galriTiaSelectUseCase(this, params) { result ->
        result.either(
            viewModel::handleUseCaseFailureFromBase
        ) { item ->
            viewModel.showLoading(false)
            // The loading indicator is cleared only on success. On failure it is left to the base
            // handler.
            viewModel.galriTiaSource.setValue(item as GalriTiaSelectMainEntity)
        }
    }
}
