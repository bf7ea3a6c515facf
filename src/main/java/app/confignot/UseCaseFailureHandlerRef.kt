/*
 * Passes a Failure from a notification state update to the view model's base failure handling.
 */
package app.confignot

import pe.com.priririo.cubicol.domain.entity.Failure

class UseCaseFailureHandlerRef(
    private val receiver: ConfigNotViewModel,
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        receiver.handleUseCaseFailureFromBase(failure)
    }

}
