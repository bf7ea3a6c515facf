/*
 * Loads the virtual exams of a period and assignment for ExerciseDetailViewModel.
 * fetchGalriTiaSelect turns loading on and builds the params. It then either launches a coroutine
 * that waits a second before calling the use case with a lambda, or calls the use case directly
 * with ExerciseDetailEitherCallback.
 */
package app.classroom.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase

suspend fun ExerciseDetailViewModel.executeGetGalriTiaSelectUseCase(
    scope: CoroutineScope,
    params: GetGalriTiaSelectUseCase.Params
) {
    delay(1000)
    galriTiaSelectUseCase.invoke(
        scope,
        params,
        { result ->
            result.either(
                ExerciseDetailFailureRef(this),
                ExerciseDetailVExamSelectSuccessRef(this)
            )
        }
    )
}

/** The virtual exams of a period and assignment: through the callback, or in a coroutine after a second. */
fun ExerciseDetailViewModel.fetchGalriTiaSelect(period: String, idAssign: String, useCoroutine: Boolean) {
    showLoading(true)
    // The arguments are, in order, the logged user's year, the student code, the period and the
    // assignment.
    val params = GetGalriTiaSelectUseCase.Params(sessionManager.getYearUserLogged(), sessionManager.getAluCod(), period, idAssign)
    // Inside launch, this is the new coroutine's scope, a child of viewModelScope, so it is
    // cancelled when the view model is cleared.
    if (useCoroutine) viewModelScope.launch { executeGetGalriTiaSelectUseCase(this, params) }
    else galriTiaSelectUseCase(viewModelScope, params, ExerciseDetailEitherCallback(this))
}
