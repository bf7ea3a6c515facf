/*
 * Wraps a HomeworkPresenter as a function type that forwards each show-homework result to
 * handleSuccessShowHW.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity

class HandleShowHomeworkReference(private val presenter: HomeworkPresenter) : (ShowHomeworkMainEntity) -> Unit {
    override fun invoke(data: ShowHomeworkMainEntity) {
        presenter.handleSuccessShowHW(data)
    }
}
