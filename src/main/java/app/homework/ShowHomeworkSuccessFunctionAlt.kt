/*
 * Forwards a ShowHomeworkMainEntity unchanged to the review view model's handleSuccessShowHW,
 * usable wherever a one-argument success function is expected.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity

internal class ShowHomeworkSuccessFunctionAlt(
    private val viewModel: ReviewHomeworkViewModel
) : (ShowHomeworkMainEntity) -> Unit {
    override fun invoke(result: ShowHomeworkMainEntity) {
        viewModel.handleSuccessShowHW(result)
    }
}
