/*
 * Function object that passes each use-case Failure unchanged to the view model's
 * handleUseCaseFailureFromBase.
 */
package app.courier

import pe.com.priririo.cubicol.domain.entity.Failure

class HandleUseCaseFailureRef(private val receiver: CourierSendViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        receiver.handleUseCaseFailureFromBase(p1)
    }
}
