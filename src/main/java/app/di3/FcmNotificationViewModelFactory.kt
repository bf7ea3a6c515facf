/*
 * Builds ConfigNotViewModel for Koin from five scope lookups: the FCM subscribe use case, the
 * notification type and update-state use cases, a NotificationConfigSource and SecureStorage.
 */
package app.di3

import app.confignot.ConfigNotViewModel
import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.notification.NotificationConfigSource
import pe.com.priririo.cubicol.domain.usecase.fcm.GetFCMSubscribeUseCase
import pe.com.priririo.cubicol.domain.usecase.notificationType.GetNotificationTypeUseCase
import pe.com.priririo.cubicol.domain.usecase.notificationUpdateState.GetNotificationUpdateStateUseCase

/**
 * Every get passes a null qualifier and null parameters, so only the unnamed default definition of
 * each type is used, and a missing one throws.
 */
val FcmNotificationViewModelFactory: (Scope, ParametersHolder) -> ConfigNotViewModel = { scope, _ ->
        ConfigNotViewModel(scope.get<GetFCMSubscribeUseCase>(null,null),
                scope.get<GetNotificationTypeUseCase>(null,null),
                scope.get<NotificationConfigSource>(null,null),
                scope.get<GetNotificationUpdateStateUseCase>(null, null),
                scope.get<SecureStorage>(null,null))
}
