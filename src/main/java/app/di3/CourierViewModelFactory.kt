/*
 * Gives Koin a recipe for CourierReadViewModel that takes SecureStorage, two courier use cases,
 * CourierReadMapper and GetDownloadFileUseCase from the active scope.
 */
package app.di3

import app.courier.CourierReadViewModel
import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import courier5.CourierReadMapper
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMoveMessageUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierReadUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase

/**
 * The runtime parameters are discarded, so each instance gets only dependencies resolved from the
 * scope.
 */
val CourierReadViewModelFactory: (Scope, ParametersHolder) -> CourierReadViewModel = { scope, _ ->
        CourierReadViewModel(scope.get<SecureStorage>(null,null),
                scope.get<GetCourierReadUseCase>(null,null),
                scope.get<CourierReadMapper>(null,null),
                scope.get<GetCourierMoveMessageUseCase>(null,null),
                scope.get<GetDownloadFileUseCase>(null,null)
                )
}
