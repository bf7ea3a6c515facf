/*
 * Builds PublishViewModel for Koin from SecureStorage, a ListConverter and five use cases:
 * publish, push count, online class, file download and qualification download. All of them are
 * resolved from the scope.
 */
package app.di3

import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.publish.PublishViewModel
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationUseCase
import pe.com.priririo.cubicol.domain.usecase.onlineClass.GetOnlineClassUseCase
import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetCountPushUseCase
import util.convert.ListConverter

/**
 * ListConverter sits fourth, between the push-count and online-class use cases. The arguments are
 * positional, so this order has to stay aligned with the constructor.
 */
val PublishViewModelFactory: (Scope, ParametersHolder) -> PublishViewModel = { scope, _ ->
    PublishViewModel(scope.get<SecureStorage>(null,null),
            scope.get<GetPublishUseCase>(null,null),
            scope.get<GetCountPushUseCase>(null,null),
            scope.get<ListConverter>(null,null),
            scope.get<GetOnlineClassUseCase>(null, null),
            scope.get<GetDownloadFileUseCase>(null, null),
            scope.get<GetDownloadQualificationUseCase>(null,null)
          )
}
