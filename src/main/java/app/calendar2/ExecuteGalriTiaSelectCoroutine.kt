/*
 * Fetches GalriTia selection data for the calendar view model. examSubjectList shows loading and
 * launches a coroutine in viewModelScope, which waits, then runs the use case with the logged-in
 * year, the getAluCod value, the period and the assignment id. A success hides loading and
 * publishes to galriTiaSource; a failure goes to the base handler.
 */
package app.calendar2

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase

suspend fun CoroutineScope.executeGalriTiaSelectCoroutine(
    viewModel: CalendarViewModel,
    params: GetGalriTiaSelectUseCase.Params
) {
    // Waits 1000 ms before the call; because it runs in viewModelScope, clearing the view model
    // during the wait cancels it.
    delay(1000)
    viewModel.galriTiaSelectUseCase(this, params) { result ->
        result.either(
            viewModel::handleUseCaseFailureFromBase
        ) { item ->
            viewModel.showLoading(false)
            viewModel.galriTiaSource.setValue(item as GalriTiaSelectMainEntity)
        }
    }
}

/** Asks again for the exam of [period] and [idAssign]; it comes back through vExamSelect. */
fun CalendarViewModel.examSubjectList(period: String, idAssign: String) {
    showLoading(true)
    viewModelScope.launch { executeGalriTiaSelectCoroutine(this@examSubjectList, GetGalriTiaSelectUseCase.Params(userSecure.getYearUserLogged(), userSecure.getAluCod(), period, idAssign)) }
}
