package app.homework

import pe.com.priririo.cubicol.domain.entity.Failure

internal class HomeworkFailureHandler(private val presenter: HomeworkPresenter) :
    Function1<Failure, Unit> {

    /**
     * Delegates failure handling to the base presenter logic.
     */
    override fun invoke(failure: Failure) {
        presenter.handleUseCaseFailureFromBase(failure)
    }
}

/** A failed download of the teacher's answer goes to the same base failure handling. */
internal typealias MessageListAdapter = HomeworkFailureHandler
