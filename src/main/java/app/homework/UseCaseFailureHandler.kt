/*
 * Hands each use-case Failure unchanged to the presenter's base failure handling.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Failure

internal class UseCaseFailureHandler(private val presenter: HomeworkPresenter) :
    Function1<Failure, Unit> {

    override fun invoke(p1: Failure) {
        presenter.handleUseCaseFailureFromBase(p1)
    }
}
