/*
 * Lets a ReviewTeacherAnswerViewModel act as a Failure callback by forwarding to its base handler.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Failure

class ViewModelFailureRef(private val viewModel: ReviewTeacherAnswerViewModel) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        viewModel.handleUseCaseFailureFromBase(p1)
    }
}
