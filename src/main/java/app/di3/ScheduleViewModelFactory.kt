/*
 * Creates a ScheduleViewModel from the scope's GetScheduleUseCase and SecureStorage. No mapper is
 * supplied, and call-time parameters are ignored.
 */
package app.di3

import app.data.SecureStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.usecase.schedule.GetScheduleUseCase
import pe.com.priririo.cubicol.features.ui.school_timetable.ScheduleViewModel

val ScheduleViewModelFactory: Scope.(ParametersHolder) -> ScheduleViewModel = {
    _ -> ScheduleViewModel(
    getScheduleUseCase = get<GetScheduleUseCase>(),
        secure = get<SecureStorage>()
)
}
