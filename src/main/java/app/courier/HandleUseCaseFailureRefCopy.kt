/*
 * Same forwarding as HandleUseCaseFailureRef: each Failure goes unchanged to
 * handleUseCaseFailureFromBase.
 */
package app.courier

import pe.com.priririo.cubicol.domain.entity.Failure

class HandleUseCaseFailureRefCopy(private val receiver: CourierSendViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        receiver.handleUseCaseFailureFromBase(p1)
    }
}
