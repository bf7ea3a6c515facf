/*
 * Passes a fetched notification-types entity to the view model, which stops loading and stores it
 * so it can be mapped into views.
 */
package app.confignot

import pe.com.priririo.cubicol.domain.entity.notificationType.NotificationTypePrinEntity

class SuccessNotifyTypesHandlerRef(
    private val receiver: ConfigNotViewModel,
) : (NotificationTypePrinEntity) -> Unit {

    override fun invoke(entity: NotificationTypePrinEntity) {
        receiver.handleSuccessNotifyTypesUseCase(entity)
    }

}
