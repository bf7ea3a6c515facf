/*
 * Passes a failed use-case result to the ViewModel's base failure handler.
 */
package welsato

import pe.com.priririo.cubicol.domain.entity.Failure

internal class SelectFailureRef(private val receiver: GalriTiaViewModel) : (Failure)
-> Unit {
    override fun invoke(failure: Failure) {
        receiver.handleUseCaseFailureFromBase(failure)
    }
}
