/*
 * Passes a loaded homework entity straight to the presenter's handleSuccessShowHW and adds no
 * handling of its own.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity

internal class ShowHomeworkHandler(private val presenter: HomeworkPresenter) :
    Function1<ShowHomeworkMainEntity, Unit> {

    override fun invoke(homework: ShowHomeworkMainEntity) {
        presenter.handleSuccessShowHW(homework)
    }
}
