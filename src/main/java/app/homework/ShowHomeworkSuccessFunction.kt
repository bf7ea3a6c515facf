/*
 * Wraps the review view model's show-homework success handler as a function object taking one
 * ShowHomeworkMainEntity, and forwards it unchanged.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity

internal class ShowHomeworkSuccessFunction(
    private val viewModel: ReviewHomeworkViewModel
) : (ShowHomeworkMainEntity) -> Unit {
    override fun invoke(result: ShowHomeworkMainEntity) {
        viewModel.handleSuccessShowHW(result)
    }
}
