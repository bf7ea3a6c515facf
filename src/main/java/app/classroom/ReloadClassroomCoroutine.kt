/*
 * Reloads the classroom after a 1.3-second pause, then requests the saved classroom's period, with
 * PeriodEitherHandler receiving the result.
 */
package app.classroom

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase

suspend fun ClassRoomViewModel.reloadUseCaseClassroom() {
    delay(1300L)
    loadAlreLiaRoom()
    val paramsRequest = GetVCPeriodUseCase.Params(
        userSession.getSaveClassroom()
    )
    periodUseCase(viewModelScope, paramsRequest, PeriodEitherHandler(this))
}
