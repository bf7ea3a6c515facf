/*
 * Passes a Failure from the notification-types request to the view model's base failure handling.
 */
package app.confignot

import pe.com.priririo.cubicol.domain.entity.Failure

class FailureHandlerRef(
    private val receiver: ConfigNotViewModel) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        receiver.handleUseCaseFailureFromBase(failure)
    }

}
