/*
 * Passes a failed edit to the review view model's base failure handling.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Failure

class EditFailureHandler(private val receiver: ReviewHomeworkViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        receiver.handleUseCaseFailureFromBase(failure)
    }
}
