/*
 * Assembles a CourierViewModel from four dependencies resolved in the current Koin scope, ignoring
 * call-time parameters.
 */
package app.di3

import app.data.SecureStorage
import courier5.CourierAttachMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMoveMessageUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierUseCase
import pe.com.priririo.cubicol.features.ui.courier.CourierViewModel

/**
 * Named arguments bind each value whatever the constructor's parameter order is. Evaluation still
 * runs top to bottom, so SecureStorage is resolved first.
 */
val CourierViewModelFactory2: Scope.(ParametersHolder) -> CourierViewModel = {
    _ -> CourierViewModel(
       secure = get<SecureStorage>(),
        useCase = get<GetCourierUseCase>(),
        mapper = get<CourierAttachMapper>(),
        useCaseDelete = get<GetCourierMoveMessageUseCase>()
)
}
