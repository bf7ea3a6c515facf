/*
 * Passes a successful update entity to the view model, which stops loading and publishes its
 * status, or "" when the status is null.
 */
package app.confignot

import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotificationUpdateStatePrinEntity

class UpdateStateHandlerRef(private val receiver: ConfigNotViewModel) :
    (NotificationUpdateStatePrinEntity) -> Unit {

    override fun invoke(entity: NotificationUpdateStatePrinEntity) {
        receiver.handleSuccessUpdateNotifyState(entity)
    }

}
