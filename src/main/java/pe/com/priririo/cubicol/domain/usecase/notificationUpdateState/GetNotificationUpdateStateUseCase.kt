/*
 * Sends a notification state update through NotificationUpdateStateRepository under the method
 * name "notificaciones-tipo-estado". Params carries user and token, an optional single type and
 * state, and an optional NotifyUpdateRequest list that becomes a JSON string before run hands
 * every value over.
 */
package pe.com.priririo.cubicol.domain.usecase.notificationUpdateState

import com.google.gson.Gson
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotificationUpdateStatePrinEntity
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotifyUpdateRequest
import pe.com.priririo.cubicol.domain.repository.NotificationUpdateStateRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetNotificationUpdateStateUseCase(private val repository: NotificationUpdateStateRepository):
    BaseUseCase<NotificationUpdateStatePrinEntity, GetNotificationUpdateStateUseCase.Params>() {

    data class Params(
        val user: String,
        val token: String,
        val type: String?,
        val state: String?,
        val types: List<NotifyUpdateRequest>?
    ) {
        /**
         * This is recomputed on every read with a new Gson instance. A null or empty list gives
         * null, so no JSON is sent. A list of one or more items gives a JSON array string.
         */
        val processMsg: String?
            get() = if (types.isNullOrEmpty()) null
            else Gson().toJson(types)
    }

    override suspend fun run(params: Params) = repository.getNotificationUpdateState(
        method = "notificaciones-tipo-estado",
        user = params.user,
        token = params.token,
        type = params.type,
        state = params.state,
        processMsg = params.processMsg
    )
}
