/*
 * Builds a ClassRoomViewModel inside a Koin scope, taking each constructor dependency from that
 * scope by type. The ParametersHolder passed at resolution time is ignored.
 */
package app.di3

import app.classroom.ClassRoomViewModel
import app.classroom2.PeriodMapper
import app.data.SecureStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetAlreLiaRoomUseCase

/**
 * Each get call fails if the scope has no definition for the requested type.
 */
val AlreLiaRoomViewModelFactory: Scope.(ParametersHolder) -> ClassRoomViewModel = {
    _ -> ClassRoomViewModel(
    getVClassRoomUseCase = get<GetAlreLiaRoomUseCase>(),
        mapper = get<PeriodMapper>(),
        getVCPeriodUseCase = get<GetVCPeriodUseCase>(),
        secure = get<SecureStorage>()
)
}
