/*
 * Fetches notification types by passing the Params user and token to NotificationTypeRepository
 * under the fixed method name "notificaciones-tipos"; run, the BaseUseCase override, does no
 * checks, so empty strings go through unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.notificationType

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypePrinEntity
import pe.com.priririo.cubicol.domain.repository.NotificationTypeRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetNotificationTypeUseCase(
    private val repository: NotificationTypeRepository
): BaseUseCase<NotificationTypePrinEntity, GetNotificationTypeUseCase.Params>() {

    /**
     * Both fields are non-null, but nothing here rejects blank values.
     */
    data class Params(
        val user: String,
        val token: String
    )

    override suspend fun run(params: Params) = repository.getNotificationTypes(
        method = "notificaciones-tipos",
        user = params.user,
        token = params.token
    )
}
