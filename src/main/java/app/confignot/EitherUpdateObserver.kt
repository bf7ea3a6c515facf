/*
 * Splits the result of an update: a Failure goes to the view model's base failure handling, and a
 * success entity goes to handleSuccessUpdateNotifyState, which clears loading and publishes the
 * status.
 */
package app.confignot

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotificationUpdateStatePrinEntity

class EitherUpdateObserver(
    private val viewModel: ConfigNotViewModel,
) : (Either<Failure, NotificationUpdateStatePrinEntity>) -> Unit {

    override fun invoke(either: Either<Failure, NotificationUpdateStatePrinEntity>) {
        either.either(
            UseCaseFailureHandlerRef(viewModel),
            UpdateStateHandlerRef(viewModel),
        )
    }

}
