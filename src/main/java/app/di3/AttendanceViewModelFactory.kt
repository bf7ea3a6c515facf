/*
 * Creates an AttendanceViewModel from a Koin scope. A use case, two mapping objects and secure
 * storage are resolved by type, and any ParametersHolder values are discarded.
 */
package app.di3

import app.datasource.AttendanceDataSource
import app.classroom2.PeriodMapper
import app.data.SecureStorage
import attendance2.AttendanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.usecase.attendance.GetAttendanceUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase

/**
 * AttendanceDataSource fills the mapper slot and PeriodMapper fills mapperPeriod.
 */
val AttendanceViewModelFactory: Scope.(ParametersHolder) -> AttendanceViewModel = {
    _ -> AttendanceViewModel(
    getAttendanceUseCase = get<GetAttendanceUseCase>(),
        mapper = get<AttendanceDataSource>(),
        getVCPeriodUseCase = get<GetVCPeriodUseCase>(),
        mapperPeriod = get<PeriodMapper>(),
        secure = get<SecureStorage>()
)
}
