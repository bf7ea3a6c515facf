package pe.com.priririo.cubicol.domain.usecase.notificationUpdateState

import pe.com.priririo.cubicol.domain.repository.NotificationUpdateStateRepository

/** Empty optional fields go to the server as empty values. */
internal suspend fun NotificationUpdateStateRepository.getNotificationUpdateState(method: String?, user: String?, token: String?, type: String?, state: String?, processMsg: String?) =
    getNotificationUpdateState(method.orEmpty(), user.orEmpty(), token.orEmpty(), type.orEmpty(), state.orEmpty(), processMsg.orEmpty())
