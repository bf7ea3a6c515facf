/*
 * Passes a Failure straight to handleUseCaseFailureFromBase on the given view model, adding
 * nothing.
 */
package app.calendar2

import pe.com.priririo.cubicol.domain.entity.Failure

class FailureRefHandlerF(private val viewModel: CalendarViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleUseCaseFailureFromBase(failure)
    }
}
